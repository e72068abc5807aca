package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import d.m.b.p;

import h.i_2;
import h.m.a.l;
import h.m.b.g_2;
import h.m.b.h_2;

import java.util.Objects;

/**
 * Result of loading the rewarded ad, and the first step of the chain: rewarded, then interstitial,
 * then app-open. It acts only while G() is true. skipLoading overrides the load result.
 */
public final class LoadingStatusLambda extends h_2 implements l {
    public final LoadingFragment fragment;

    public LoadingStatusLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object g(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.fragment.G()) {
            if (LoadingFragment.skipLoading) {
                LoadingFragment.openNextScreen(this.fragment);
            } else if (booleanValue) {
                AdManager adManager = AdManager.INSTANCE;
                p requireActivity = this.fragment.o0();
                g_2.d(requireActivity, "requireActivity()");
                // The rewarded ad is shown only when it loaded. Its result goes to
                // LoadingErrorLambda.
                adManager.showRewardedAd(requireActivity, new LoadingErrorLambda(this.fragment));
            } else {
                LoadingFragment loadingFragment = this.fragment;
                Objects.requireNonNull(loadingFragment);
                AdManager adManager2 = AdManager.INSTANCE;
                Context requireContext = loadingFragment.p0();
                g_2.d(requireContext, "requireContext()");
                adManager2.loadInterstitialAd(requireContext, new LoadingResultLambda(loadingFragment));
            }
        }
        return i_2.a;
    }
}
