/*
 * Click handler that asks AdManager to show an interstitial, passing SettingsAdFallbackLambda for
 * the fragment, and then navigates the fragment's NavController to the settings destination.
 */
package app.library.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.library.ModsLibraryFragment;

import torgo.guns.addons.R;

public final class SettingsClickListener implements View.OnClickListener {
    public final ModsLibraryFragment fragment;
    public SettingsClickListener(ModsLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.requireActivity();
        AdManager.INSTANCE.showInterstitialAd(activity, false, new SettingsAdFallbackLambda(fragment));
        // Navigation runs in the same click, right after the ad call returns.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.settingsFragment, null);
    }

}
