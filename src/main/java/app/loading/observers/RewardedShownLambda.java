package app.loading.observers;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of showing the rewarded ad. True opens the next screen. False moves down the chain to
 * loading an interstitial, and InterstitialLoadedLambda continues.
 */
public final class RewardedShownLambda extends Lambda implements Function1 {
    public final LoadingFragment fragment;

    public RewardedShownLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            LoadingFragment.openNextScreen(this.fragment);
        } else {
            AdManager adManager = AdManager.INSTANCE;
            Context requireContext = this.fragment.requireContext();
            adManager.loadInterstitialAd(requireContext, new InterstitialLoadedLambda(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
