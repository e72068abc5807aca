package app.ui.settings;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.garlatix.dalama.szeroeight.other.settings.SettingsFragment;

/**
 * Global layout listener that sets up and loads the settings screen banner on the first layout
 * pass.
 */
public final class SettingsAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingsFragment fragment;
    public final AdView adView;

    public SettingsAdLayoutListener(SettingsFragment sf, AdView ad){
        fragment = sf;
        adView = ad;
    }

    @Override
    public final void onGlobalLayout(){
        SettingsFragment settingsFragment = this.fragment;
        BaseAdView ad = adView;
        // Load the banner only once, after the container has been laid out.
        if (!settingsFragment.adLoaded) {
            // Set before loading so that later layout passes skip this block, including passes
            // caused by the banner itself.
            settingsFragment.adLoaded = true;
            AdManager adManager = AdManager.INSTANCE;
            ad.setAdUnitId(AdManager.bannerAdUnitId);
            FragmentActivity activity = settingsFragment.requireActivity();
            FrameLayout container = settingsFragment.getBinding().adaptiveBannerContainer;
            // The banner size is derived from the activity and the measured container, and the ad
            // unit must be set before loadAd.
            ad.setAdSize(f.f.b.e.a.K(activity, container));
            ad.loadAd(adManager.getAdRequest());
        }
    }
}
