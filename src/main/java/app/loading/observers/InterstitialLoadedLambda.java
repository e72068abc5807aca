package app.loading.observers;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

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
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            if (booleanValue) {
                AdManager adManager = AdManager.INSTANCE;
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                adManager.showInterstitialAd(requireActivity, true, new InterstitialShownLambda(this.fragment));
            } else {
                LoadingFragment loadingFragment = this.fragment;
                Objects.requireNonNull(loadingFragment);
                AdManager adManager2 = AdManager.INSTANCE;
                FragmentActivity requireActivity2 = loadingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                adManager2.showAppOpenAd(requireActivity2, new AppOpenShownLambda(loadingFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
