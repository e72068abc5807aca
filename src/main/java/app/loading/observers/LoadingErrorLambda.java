package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import h.i_2;
import h.m.a.l;
import h.m.b.g_2;
import h.m.b.h_2;

import java.util.Objects;

/**
 * Result of showing the rewarded ad. True opens the next screen. False moves down the chain to
 * loading an interstitial, and LoadingResultLambda continues.
 */
public final class LoadingErrorLambda extends h_2 implements l {
    public final LoadingFragment fragment;

    public LoadingErrorLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object g(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            LoadingFragment.openNextScreen(this.fragment);
        } else {
            LoadingFragment loadingFragment = this.fragment;
            boolean skipLoading = LoadingFragment.skipLoading;
            Objects.requireNonNull(loadingFragment);
            AdManager adManager = AdManager.INSTANCE;
            Context requireContext = loadingFragment.p0();
            g_2.d(requireContext, "requireContext()");
            adManager.loadInterstitialAd(requireContext, new LoadingResultLambda(loadingFragment));
        }
        return i_2.a;
    }
}
