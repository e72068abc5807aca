package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;
import app.billing.SubscriptionStatus;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each emitted SubscriptionStatus starts loading a rewarded ad, and the result goes to
 * RewardedLoadedLambda. The status is cast but its value is never read.
 */
public final class LoadingObserver implements Observer {
    public final LoadingFragment fragment;

    public LoadingObserver(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadingFragment loadingFragment = this.fragment;
        SubscriptionStatus subscriptionStatus = (SubscriptionStatus) obj;
        boolean skipLoading = LoadingFragment.skipLoading;
        Intrinsics.checkNotNullParameter(loadingFragment, "this$0");
        AdManager adManager = AdManager.INSTANCE;
        Context requireContext = loadingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        adManager.loadRewardedAd(requireContext, new RewardedLoadedLambda(loadingFragment));
    }
}
