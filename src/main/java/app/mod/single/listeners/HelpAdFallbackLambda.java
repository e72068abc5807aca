/*
 * Takes a Boolean ad result for a SingleModFragment. False shows an app-open ad whose result
 * EmptyBooleanLambda ignores; true ends the chain here.
 */
package app.mod.single.listeners;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.single.SingleModFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpAdFallbackLambda extends Lambda implements Function1 {
    public final SingleModFragment fragment;

    public HelpAdFallbackLambda(SingleModFragment singleModFragment) {
        super(1);
        this.fragment = singleModFragment;
    }

    @Override
    public Object invoke(Object obj) {
        if (!((Boolean) obj).booleanValue()) {
            AdManager adManager = AdManager.INSTANCE;
            Context requireContext = this.fragment.requireContext();
            adManager.showAppOpenAd(requireContext, EmptyBooleanLambda.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
