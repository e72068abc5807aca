package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of loading the rewarded ad, and the first step of the chain: rewarded, then interstitial,
 * then app-open. It acts only while isAdded() is true. skipLoading overrides the load result.
 */
public final class RewardedLoadedLambda extends Lambda implements Function1 {
    public final LoadingFragment fragment;

    public RewardedLoadedLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean loaded = ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            if (LoadingFragment.skipLoading) {
                LoadingFragment.openNextScreen(this.fragment);
            } else if (loaded) {
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // The rewarded ad is shown only when it loaded. Its result goes to
                // RewardedShownLambda.
                adManager.showRewardedAd(requireActivity, new RewardedShownLambda(this.fragment));
            } else {
                AdManager adManager = AdManager.INSTANCE;
                Context requireContext = this.fragment.requireContext();
                adManager.loadInterstitialAd(requireContext, new InterstitialLoadedLambda(this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
