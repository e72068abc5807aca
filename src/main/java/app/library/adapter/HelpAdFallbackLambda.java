/*
 * Handles a Boolean for ModsLibraryFragment: false requests an app-open ad from AdManager and
 * passes IgnoreBooleanLambda.INSTANCE as its callback, while true does nothing.
 */
package app.library.adapter;

import app.ads.AdManager;

import com.garlatix.dalama.szeroeight.mod.library.ModsLibraryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpAdFallbackLambda extends Lambda implements Function1 {
    public final ModsLibraryFragment fragment;

    public HelpAdFallbackLambda(ModsLibraryFragment frag) {
        super(1);
        fragment = frag;
    }

    @Override
    public Object invoke(Object o) {
        if (!(boolean) o) {
            // requireContext throws if the fragment has detached by the time this runs.
            AdManager.INSTANCE.showAppOpenAd(fragment.requireContext(), IgnoreBooleanLambda.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
