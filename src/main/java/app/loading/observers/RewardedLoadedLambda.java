package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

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
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            if (LoadingFragment.skipLoading) {
                LoadingFragment.openNextScreen(this.fragment);
            } else if (booleanValue) {
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The rewarded ad is shown only when it loaded. Its result goes to
                // RewardedShownLambda.
                adManager.showRewardedAd(requireActivity, new RewardedShownLambda(this.fragment));
            } else {
                LoadingFragment loadingFragment = this.fragment;
                Objects.requireNonNull(loadingFragment);
                AdManager adManager2 = AdManager.INSTANCE;
                Context requireContext = loadingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                adManager2.loadInterstitialAd(requireContext, new InterstitialLoadedLambda(loadingFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
