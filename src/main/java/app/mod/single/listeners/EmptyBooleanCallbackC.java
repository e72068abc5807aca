/*
 * Terminal callback for the app open ad requested by OpenCancelledAdFallbackCallback; it returns
 * Unit and discards the flag after unboxing it.
 */
package app.mod.single.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanCallbackC extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final EmptyBooleanCallbackC INSTANCE = new EmptyBooleanCallbackC();

    public EmptyBooleanCallbackC() {
        super(1);
    }

    @Override
    public final Unit invoke(final Boolean shown) {
        shown.booleanValue();
        return Unit.INSTANCE;
    }
}
