/*
 * Runs the acknowledgment of one purchase token as a coroutine body. PurchaseUpdateListener
 * launches it on the IO dispatcher with a builder holding the token. invokeSuspend copies that
 * token into a parameter object and hands it to the application's billing client, with
 * BillingInitializer.INSTANCE as the listener. A request is submitted only when the client's a()
 * check passes, the token is non-empty and the client's k flag is set; otherwise the body returns
 * without submitting.
 */
package app.billing.handlers;

import android.text.TextUtils;

import com.garlatix.dalama.szeroeight.general.MyApplication;

import f.b.a.a.s;
import f.b.a.a.w;
import f.b.a.a.x;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/*
Acknowledges a purchase with the billing client
 */
@DebugMetadata(c = "com.garlatix.dalama.szeroeight.general.MyApplication$acknowledgePurchase$1$1", f = "MyApplication.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Carries the purchase token in its a field; each instance made by invoke or create is given
    // this same builder.
    public final f.b.a.a.a.a_2 purchaseBuilder;


    // The 2 given to the superclass is the lambda arity, matching the two parameters of Function2.
    public AcknowledgePurchaseCoroutine(f.b.a.a.a.a_2 builder, Continuation<? super AcknowledgePurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        purchaseBuilder = builder;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {

        // Builds a fresh instance on the given continuation and runs its body at once on the
        // calling thread; the scope argument is not used.
        AcknowledgePurchaseCoroutine coroutine = new AcknowledgePurchaseCoroutine(purchaseBuilder, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the resumed value carries a failure, so the acknowledgment never runs after
        // a failed resumption.
        ResultKt.throwOnFailure(result);
        f.b.a.a.d_2 billingClient = (f.b.a.a.d_2) MyApplication.getBillingClient();
        String purchaseToken = purchaseBuilder.a;

        // A null token fails fast here, while an empty one passes on and is stopped by the isEmpty
        // branch below.
        if (purchaseToken == null) {
            throw new IllegalArgumentException(("Purchase token must be set"));
        }

        f.b.a.a.a acknowledgeParams = new f.b.a.a.a();
        acknowledgeParams.a = purchaseToken;
        BillingInitializer responseListener = BillingInitializer.INSTANCE;

        // The checks run in a fixed order: client state first, then the token, then the k flag;
        // each earlier branch ends the body without a request.
        if (!billingClient.a()) {
            f.b.a.a.g_2 billingResult = s.m;
        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
            f.f.b.d.e.e.a.f("BillingClient", "Please provide a valid purchase token.");
            f.b.a.a.g_2 billingResult = s.j;
        } else if (!billingClient.k) {
            f.b.a.a.g_2 billingResult = s.b;
        } else {
            // x carries the client and parameters as the task, and w is the second callback; both
            // report to the same listener instance.
            Future future = billingClient.g(new x(billingClient, acknowledgeParams, responseListener), 30000L, new w(responseListener), billingClient.d());

            // When g returns no future, f is called on the client before the body returns.
            if (future == null) {
                billingClient.f();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each new coroutine reuses this instance's purchaseBuilder, so all of them acknowledge
        // the same token.
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchaseCoroutine(purchaseBuilder, (Continuation) completion);
    }

}
