package app.library.adapter;

import android.view.ViewTreeObserver;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.library.ModsLibraryFragment;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ModsLibraryFragment fragment;
    public final f.f.b.d.a.i_2 adView;

    @Override
    public final void onGlobalLayout() {
        // Sets up and loads the banner only once, after the container has been laid out
        if (!fragment.isInitialized) {
            fragment.isInitialized = true;

            adView.setAdUnitId(AdManager.appOpenAdUnitId);

            adView.setAdSize(f.f.b.e.a.K(
                    fragment.requireActivity(),
                    fragment.getBinding().adaptiveBannerContainer
            ));

            adView.a(AdManager.INSTANCE.getAdRequest());

        }
    }

    public AdLayoutListener(ModsLibraryFragment modsFragment, f.f.b.d.a.i_2 iadView) {
        fragment = modsFragment;
        adView = iadView;
    }

}
