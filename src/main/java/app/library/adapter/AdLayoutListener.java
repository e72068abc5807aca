/*
 * Global layout callback that configures and loads the library screen's banner ad. It sizes the ad
 * from the activity and the binding's adaptive banner container, and takes the unit id and ad
 * request from AdManager.
 */
package app.library.adapter;

import android.view.ViewTreeObserver;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.library.ModsLibraryFragment;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ModsLibraryFragment fragment;
    public final com.google.android.gms.ads.AdView adView;

    @Override
    public final void onGlobalLayout() {
        // Sets up and loads the banner only once, after the container has been laid out
        if (!fragment.adLoaded) {
            // The flag is set before loading because layout passes repeat, so later callbacks find
            // it true and load no second ad.
            fragment.adLoaded = true;

            adView.setAdUnitId(AdManager.bannerAdUnitId);

            adView.setAdSize(f.f.b.e.a.K(
                    fragment.requireActivity(),
                    fragment.getBinding().adaptiveBannerContainer
            ));

            adView.loadAd(AdManager.INSTANCE.getAdRequest());

        }
    }

    public AdLayoutListener(ModsLibraryFragment modsFragment, com.google.android.gms.ads.AdView iadView) {
        fragment = modsFragment;
        adView = iadView;
    }

}
