/*
 * Click handler on the help fragment that requests an interstitial ad, with
 * HelpToSettingsAdFallback handling its result, and then moves to settingsFragment.
 */
package app.ui.help;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.help.HelpFragment;

import torgo.guns.addons.R;

public final class HelpToSettingsListener implements View.OnClickListener{
    public final HelpFragment fragment;

    public HelpToSettingsListener(HelpFragment hf){
        fragment = hf;
    }

    @Override
    public final void onClick(View v){
        HelpFragment f = this.fragment;
        AdManager adManager = AdManager.INSTANCE;
        FragmentActivity activity = f.requireActivity();
        adManager.showInterstitialAd(activity, false, new HelpToSettingsAdFallback(f));
        // Navigation follows showInterstitialAd directly instead of running inside its callback,
        // so the move happens regardless of what the callback receives.
        NavController controller = NavHostFragment.findNavController(f);
        controller.navigate(R.id.settingsFragment, null);}
}
