package app.mod.single.listeners;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

/**
 * Runs on every global layout pass. The fragment's adLoaded flag limits the banner setup to
 * the first pass.
 */
public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SingleModFragment fragment;
    public final com.google.android.gms.ads.AdView adView;

    public AdLayoutListener(final SingleModFragment fragment, final com.google.android.gms.ads.AdView adView) {
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public final void onGlobalLayout() {
        // the banner is set up and loaded only on the first layout pass
        if (!fragment.adLoaded) {
            // The flag is set before loading, so a layout pass triggered during setup does not
            // configure the banner again.
            fragment.adLoaded = true;
            final AdManager adManager = AdManager.INSTANCE;
            adView.setAdUnitId(AdManager.bannerAdUnitId);
            final FragmentActivity requireActivity = fragment.requireActivity();
            final FrameLayout frameLayout = fragment.getBinding().adaptiveBannerContainer;
            // The banner size is derived from the activity and the banner container.
            adView.setAdSize(f.f.b.e.a.K(requireActivity, frameLayout));
            adView.loadAd(adManager.getAdRequest());
        }
    }
}
