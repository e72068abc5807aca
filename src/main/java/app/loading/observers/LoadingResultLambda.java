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
 * Result of loading the interstitial. It acts only while G() is true; otherwise no screen opens
 * from here. If the ad loaded, it is shown and LoadingStateLambda continues. If not, an app-open
 * ad is shown and LoadingDismissLambda continues.
 */
public final class LoadingResultLambda extends h_2 implements l {
    public final LoadingFragment fragment;

    public LoadingResultLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object g(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.fragment.G()) {
            if (booleanValue) {
                AdManager adManager = AdManager.INSTANCE;
                p requireActivity = this.fragment.o0();
                g_2.d(requireActivity, "requireActivity()");
                adManager.showInterstitialAd(requireActivity, true, new LoadingStateLambda(this.fragment));
            } else {
                LoadingFragment loadingFragment = this.fragment;
                Objects.requireNonNull(loadingFragment);
                AdManager adManager2 = AdManager.INSTANCE;
                p requireActivity2 = loadingFragment.o0();
                g_2.d(requireActivity2, "requireActivity()");
                adManager2.showAppOpenAd(requireActivity2, new LoadingDismissLambda(loadingFragment));
            }
        }
        return i_2.a;
    }
}
