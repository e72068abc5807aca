/*
 * No-op Boolean callback that DownloadStartedAdFallbackLambda hands to showAppOpenAd; it only
 * unboxes the value and returns Unit.
 */
package app.mod.single.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanLambdaC extends Lambda implements Function1 {
    public static final EmptyBooleanLambdaC INSTANCE = new EmptyBooleanLambdaC();

    public EmptyBooleanLambdaC() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
