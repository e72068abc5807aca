/*
 * Help button handler on the single-mod screen that requests an interstitial and moves to the help
 * destination.
 */
package app.mod.single.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import torgo.guns.addons.R;

public final class HelpButtonListener implements View.OnClickListener {
    public final SingleModFragment fragment;

    public HelpButtonListener(final SingleModFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        final AdManager adManager = AdManager.INSTANCE;
        final FragmentActivity requireActivity = fragment.requireActivity();
        // navigate runs right after this call rather than from the callback, so the move to help
        // does not wait for the ad.
        adManager.showInterstitialAd(requireActivity, false, new HelpAdFallbackLambda(fragment));
        final NavController controller = NavHostFragment.findNavController(fragment);
        // NavController throws IllegalArgumentException if helpFragment cannot be reached from the
        // current destination.
        controller.navigate(R.id.helpFragment, null);
    }
}
