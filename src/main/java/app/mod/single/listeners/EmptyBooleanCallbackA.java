/*
 * Final, do-nothing step of the app open ad chain started by ActionCancelledAdFallbackCallback;
 * invoke only unboxes its argument, so a null Boolean throws NullPointerException.
 */
package app.mod.single.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanCallbackA extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final EmptyBooleanCallbackA INSTANCE = new EmptyBooleanCallbackA();

    public EmptyBooleanCallbackA() {
        super(1);
    }

    @Override
    public final Unit invoke(final Boolean shown) {
        shown.booleanValue();
        return Unit.INSTANCE;
    }
}
