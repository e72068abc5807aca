package app.loading.observers;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of showing the interstitial. True opens the next screen. False falls back to an app-open
 * ad, and AppOpenShownLambda then opens the screen. No isAdded() check comes first.
 */
public final class InterstitialShownLambda extends Lambda implements Function1 {
    public final LoadingFragment fragment;

    public InterstitialShownLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            LoadingFragment.openNextScreen(this.fragment);
        } else {
            AdManager adManager = AdManager.INSTANCE;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            adManager.showAppOpenAd(requireActivity, new AppOpenShownLambda(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
