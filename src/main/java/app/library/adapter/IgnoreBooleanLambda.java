/*
 * One-argument Kotlin function that unboxes its Boolean argument, discards it and returns Unit;
 * INSTANCE lets callers share one object.
 */
package app.library.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanLambda extends Lambda implements Function1 {
    public static final IgnoreBooleanLambda INSTANCE= new IgnoreBooleanLambda();

    public IgnoreBooleanLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ((java.lang.Boolean) o).booleanValue();
        return Unit.INSTANCE;
    }
}
