package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.lifecycle.Observer;

/**
 * Each emitted SubscriptionStatus starts loading a rewarded ad, and the result goes to
 * RewardedLoadedLambda. The status itself is not read.
 */
public final class LoadingObserver implements Observer {
    public final LoadingFragment fragment;

    public LoadingObserver(LoadingFragment loadingFragment) {
        this.fragment = loadingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AdManager adManager = AdManager.INSTANCE;
        Context requireContext = this.fragment.requireContext();
        adManager.loadRewardedAd(requireContext, new RewardedLoadedLambda(this.fragment));
    }
}
