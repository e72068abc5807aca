/*
 * Click handler on the settings fragment that requests an interstitial ad, with
 * SettingsToModsAdFallback as its callback, and then navigates to modsLibraryFragment.
 */
package app.ui.settings;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.settings.SettingsFragment;

import torgo.guns.addons.R;

public final class SettingsToModsListener implements View.OnClickListener{
    public final SettingsFragment fragment;

    public SettingsToModsListener(SettingsFragment sf){
        fragment = sf;
    }

    @Override
    public final void onClick(View v){
        SettingsFragment f = this.fragment;
        AdManager adManager = AdManager.INSTANCE;
        FragmentActivity activity = f.requireActivity();
        adManager.showInterstitialAd(activity, false, new SettingsToModsAdFallback(f));
        // Navigation is called straight after showInterstitialAd instead of from inside its
        // callback, so the destination is reached whatever that callback receives.
        NavController controller = NavHostFragment.findNavController(f);
        controller.navigate(R.id.modsLibraryFragment, null);}
}
