/*
 * Loads a banner into the given AdView once per settings fragment, triggered by the first global
 * layout pass that sees the fragment's adLoaded flag still false. The unit id, size and request
 * are applied before loadAd. The size comes from K called with the activity and the fragment's
 * adaptiveBannerContainer.
 */
package app.ui.settings;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.google.android.gms.ads.AdView;
import com.garlatix.dalama.szeroeight.other.settings.SettingsFragment;

public final class SettingsAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SettingsFragment fragment;
    public final AdView adView;

    public SettingsAdLayoutListener(SettingsFragment sf, AdView ad){
        fragment = sf;
        adView = ad;
    }

    @Override
    public final void onGlobalLayout(){
        // Load the banner only once, after the container has been laid out.
        if (!fragment.adLoaded) {
            // Setting the flag first means every later layout pass reaching this listener skips
            // loading, including when loadAd fails.
            fragment.adLoaded = true;
            AdManager adManager = AdManager.INSTANCE;
            adView.setAdUnitId(AdManager.bannerAdUnitId);
            FragmentActivity activity = fragment.requireActivity();
            FrameLayout container = fragment.getBinding().adaptiveBannerContainer;
            adView.setAdSize(f.f.b.e.a.K(activity, container));
            adView.loadAd(adManager.getAdRequest());
        }
    }
}
