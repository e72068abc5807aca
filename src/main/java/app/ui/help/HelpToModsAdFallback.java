/*
 * Callback for the interstitial requested when leaving help for the mods library. When it receives
 * false, it shows an app-open ad in the fragment's context as a replacement.
 */
package app.ui.help;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.help.HelpFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpToModsAdFallback extends Lambda implements Function1 {

    public final HelpFragment fragment;

    public HelpToModsAdFallback(HelpFragment hf){
        super(1);
        fragment = hf;
    }

    @Override
    public final Object invoke(Object shown){
        // A non-Boolean argument makes this cast throw ClassCastException, and a null one makes
        // the negation throw NullPointerException.
        if(!((Boolean) shown)){
            AdManager adManager = AdManager.INSTANCE;
            Context context = this.fragment.requireContext();
            adManager.showAppOpenAd(context, HelpBooleanIgnorer.INSTANCE);}

        return Unit.INSTANCE;
    }
}
