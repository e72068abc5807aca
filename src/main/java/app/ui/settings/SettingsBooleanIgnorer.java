/*
 * Provides a single shared one-argument Kotlin function that ignores its input and returns Unit.
 * SettingsToHelpAdFallback passes it to showAppOpenAd.
 */
package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsBooleanIgnorer extends Lambda implements Function1{
    public static final SettingsBooleanIgnorer INSTANCE = new SettingsBooleanIgnorer();

    public SettingsBooleanIgnorer(){
        super(1);
    }

    @Override
    public final Object invoke(Object result){
        return Unit.INSTANCE;
    }
}
