/*
 * Supplies one shared one-argument Kotlin function that discards whatever it receives and returns
 * Unit. HelpToSettingsAdFallback uses it as the callback for showAppOpenAd.
 */
package app.ui.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelpBooleanIgnorerAlt extends Lambda implements Function1{
    public static final HelpBooleanIgnorerAlt INSTANCE = new HelpBooleanIgnorerAlt();

    public HelpBooleanIgnorerAlt(){
        super(1);
    }

    @Override
    public final Object invoke(Object result){
        return Unit.INSTANCE;
    }
    //Empty override - don't need to do anything.
}
