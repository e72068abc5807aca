/*
 * One-argument Kotlin function that unboxes its Boolean argument, discards it and returns Unit;
 * INSTANCE lets callers share one object.
 */
package app.library.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanLambda extends Lambda implements Function1 {
    public static final NoOpBooleanLambda INSTANCE = new NoOpBooleanLambda();

    public NoOpBooleanLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((java.lang.Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
