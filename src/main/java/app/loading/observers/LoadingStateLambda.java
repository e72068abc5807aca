package app.loading.observers;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import d.m.b.p;

import h.i_2;
import h.m.a.l;
import h.m.b.g_2;
import h.m.b.h_2;

import java.util.Objects;

/**
 * Result of showing the interstitial. True opens the next screen. False falls back to an app-open
 * ad, and LoadingDismissLambda then opens the screen. No G() check comes first.
 */
public final class LoadingStateLambda extends h_2 implements l {
    public final LoadingFragment fragment;

    public LoadingStateLambda(LoadingFragment loadingFragment) {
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
            p requireActivity = loadingFragment.o0();
            g_2.d(requireActivity, "requireActivity()");
            adManager.showAppOpenAd(requireActivity, new LoadingDismissLambda(loadingFragment));
        }
        return i_2.a;
    }
}
