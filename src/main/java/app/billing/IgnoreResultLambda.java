/*
 * Shared no-op callback for showAppOpenAd; it unboxes the Boolean it receives, so a null argument
 * throws, and returns Unit without using the value.
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultLambda extends Lambda implements Function1 {

        public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

        public IgnoreResultLambda() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            boolean bool2 = ((Boolean) obj).booleanValue();
            return Unit.INSTANCE;
        }
    }
