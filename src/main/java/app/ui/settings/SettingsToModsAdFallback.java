/*
 * Callback for the interstitial requested when going from settings to the mods library. On a false
 * argument it shows an app-open ad in the fragment's context.
 */
package app.ui.settings;

import android.content.Context;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.other.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsToModsAdFallback extends Lambda implements Function1{
    public final SettingsFragment fragment;

    public SettingsToModsAdFallback(SettingsFragment sf){
        super(1);
        fragment = sf;
    }

    @Override
    public final Object invoke(Object shown){
        // The argument must be a non-null Boolean. Any other value throws here during the cast or
        // the unboxing.
        if(!((Boolean) shown)){
            AdManager adManager = AdManager.INSTANCE;
            Context context = this.fragment.requireContext();
            adManager.showAppOpenAd(context,SettingsBooleanIgnorerAlt.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
