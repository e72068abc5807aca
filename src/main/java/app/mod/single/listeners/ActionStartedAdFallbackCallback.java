/*
 * One-argument Kotlin function that, when passed false, falls back from the interstitial to an app
 * open ad, ending with the no-op EmptyBooleanCallbackB.
 */
package app.mod.single.listeners;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionStartedAdFallbackCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SingleModFragment fragment;

    public ActionStartedAdFallbackCallback(final SingleModFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final Boolean shown) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this callback runs.
        if (!shown) {
            final AdManager adManager = AdManager.INSTANCE;
            final Context context = fragment.requireContext();
            adManager.showAppOpenAd(context, EmptyBooleanCallbackB.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
