package app.loading.observers;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of loading the interstitial. It acts only while isAdded() is true; otherwise no screen
 * opens from here. If the ad loaded, it is shown and InterstitialShownLambda continues. If not, an
 * app-open ad is shown and AppOpenShownLambda continues.
 */
public final class InterstitialLoadedLambda extends Lambda implements Function1 {
    public final LoadingFragment fragment;

    public InterstitialLoadedLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean loaded = ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            if (loaded) {
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                adManager.showInterstitialAd(requireActivity, true, new InterstitialShownLambda(this.fragment));
            } else {
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                adManager.showAppOpenAd(requireActivity, new AppOpenShownLambda(this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
