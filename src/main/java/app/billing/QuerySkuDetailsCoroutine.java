/*
 * Coroutine body that sends the sku details query from a background dispatcher.
 * BillingSetupListener launches it on Dispatchers.IO, and invokeSuspend passes the stored j_2.a
 * builder's a() and a SkuDetailsQueryListener to the application's billing client's b method. The
 * answer arrives later through that listener, which fills the same skuMap and posts it to the view
 * model. The body has no suspension point and returns Unit right after sending.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.SkuDetails;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.garlatix.dalama.szeroeight.subscription.SubscriptionViewModel$querySkuDetails$1", f = "SubscriptionViewModel.kt", l = {}, m = "invokeSuspend")
public final class QuerySkuDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public final f.b.a.a.j_2.a params;
        public final Map<String, SkuDetails> skuMap;
        public final SubscriptionViewModel viewModel;

        // Unlike the usual path through create and invokeSuspend, invoke sends the query directly
        // with this instance's fields and returns Unit.
        @Override
        public Object invoke(Object obj, Object obj2) {
            CoroutineScope scope = (CoroutineScope) obj;
            Continuation continuation = (Continuation) obj2;
            f.b.a.a.j_2.a params = this.params;
            Map<String, SkuDetails> map = this.skuMap;
            SubscriptionViewModel subscriptionViewModel = this.viewModel;
            // Only the continuation's context is read, and its value is discarded; a null
            // continuation is allowed.
            if (continuation != null) {
                continuation.getContext();
            }
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            MyApplication.getBillingClient().b(params.a(), new SkuDetailsQueryListener(map, subscriptionViewModel));
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // throwOnFailure rethrows if the coroutine was resumed with a failure, before any
            // query is sent.
            ResultKt.throwOnFailure(obj);
            MyApplication.getBillingClient().b(this.params.a(), new SkuDetailsQueryListener(this.skuMap, this.viewModel));
            return Unit.INSTANCE;
        }

        public QuerySkuDetailsCoroutine(f.b.a.a.j_2.a params, Map<String, SkuDetails> skuMap, SubscriptionViewModel viewModel, Continuation<? super QuerySkuDetailsCoroutine> continuation) {
            // Arity 2 matches the scope and continuation pair that invoke receives.
            super(2, (Continuation) continuation);
            this.params = params;
            this.skuMap = skuMap;
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Copies the three captured fields into a new instance bound to the given
            // continuation; the scope argument is ignored.
            return (Continuation<Unit>) (Continuation) new QuerySkuDetailsCoroutine(this.params, this.skuMap, this.viewModel, (Continuation) continuation);
        }
    }
