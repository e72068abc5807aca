package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;
import app.billing.SubscriptionStatus;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import d.p.u;

import h.m.b.g_2;

/**
 * Each emitted SubscriptionStatus starts loading a rewarded ad, and the result goes to
 * LoadingStatusLambda. The status is cast but its value is never read.
 */
public final class LoadingObserver implements u {
    public final LoadingFragment fragment;

    public LoadingObserver(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void a(Object obj) {
        LoadingFragment loadingFragment = this.fragment;
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        boolean skipLoading = LoadingFragment.skipLoading;
        g_2.e(loadingFragment, "this$0");
        AdManager adManager = AdManager.INSTANCE;
        Context requireContext = loadingFragment.p0();
        g_2.d(requireContext, "requireContext()");
        adManager.loadRewardedAd(requireContext, new LoadingStatusLambda(loadingFragment));
    }
}
