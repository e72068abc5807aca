/*
 * No-op Boolean callback that HelpAdFallbackLambda's sibling DownloadCancelledAdFallbackLambda
 * hands to showAppOpenAd; it only unboxes and returns Unit.
 */
package app.mod.single.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBooleanLambdaB extends Lambda implements Function1 {
    public static final EmptyBooleanLambdaB INSTANCE = new EmptyBooleanLambdaB();

    public EmptyBooleanLambdaB() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
