/*
 * Reacts to the outcome of connecting the billing client. When the result's field a is 0, it
 * starts two independent queries; otherwise it posts FREE. The first query runs
 * QuerySkuDetailsCoroutine on the IO dispatcher, which fills a fresh map for the single "torgo"
 * subscription and posts it through SkuDetailsQueryListener. The second asks the client for "subs"
 * purchases and hands the outcome to PurchaseQueryListener, which sets the view model's
 * subscriptionStatus. Nothing orders the two queries, so the price data and the status can arrive
 * in either order.
 */
package app.billing;

import android.text.TextUtils;

import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.SkuDetails;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import f.b.a.a.c0;
import f.b.a.a.s;
import f.f.b.d.e.e.l;
import f.f.b.d.e.e.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;

import java.util.Arrays;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BillingSetupListener implements f.b.a.a.e_2 {
        public final SubscriptionViewModel viewModel;
        /**
         * The client the purchase query is sent to; it is cast to f.b.a.a.d_2 below, so any other
         * implementation fails with a ClassCastException.
         */
        public final f.b.a.a.c_2 billingClient;

        /**
         * The BillingClientStateListener handler. This is used to track changes in the connection state of the billing client.
         */
        public BillingSetupListener(SubscriptionViewModel viewModel, f.b.a.a.c_2 billingClient) {
            this.viewModel = viewModel;
            this.billingClient = billingClient;
        }

        @Override
        public void a(f.b.a.a.g_2 billingResult) {
            // Any value of a other than 0 skips both queries and posts FREE without reading
            // MyApplication.userHasSub.
            if (billingResult.a == 0) {
                SubscriptionViewModel viewModel = this.viewModel;
                boolean z = MyApplication.userHasSub;
                String[] skus = {"torgo"};
                ArrayList<String> skusList = new ArrayList<>(Arrays.asList(skus));
                // A new map per connection, so each query starts empty; the coroutine and its
                // listener write into this same instance and post it.
                LinkedHashMap<String, SkuDetails> skuMap = new LinkedHashMap<>();
                f.b.a.a.j_2.a skuParamsBuilder = new f.b.a.a.j_2.a();
                skuParamsBuilder.b = new ArrayList<>(skusList);
                skuParamsBuilder.a = "subs";
                // The launch uses a new scope on the IO dispatcher and its Job is not kept, so
                // this method returns before the query is sent and cannot cancel it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuerySkuDetailsCoroutine(skuParamsBuilder, skuMap, viewModel, null));

                PurchaseQueryListener purchaseQueryListener = new PurchaseQueryListener(this.viewModel);
                f.b.a.a.c_2 billingClient = this.billingClient;
                f.b.a.a.d_2 client = (f.b.a.a.d_2) billingClient;
                // Each early exit below still calls onPurchasesQueried with a result and the l.c
                // list, so the status is posted even when no query is sent.
                if (!client.a()) {
                    f.b.a.a.g_2 disconnectedResult = s.m;
                    m<Object> emptyPurchases = f.f.b.d.e.e.k.b;
                    purchaseQueryListener.onPurchasesQueried(disconnectedResult, l.c);
                    return;
                }
                if (TextUtils.isEmpty("subs")) {
                    f.f.b.d.e.e.a.f("BillingClient", "Please provide a valid SKU type.");
                    f.b.a.a.g_2 invalidTypeResult = s.f;
                    m<Object> emptyPurchases = f.f.b.d.e.e.k.b;
                    purchaseQueryListener.onPurchasesQueried(invalidTypeResult, l.c);
                    return;
                }
                // client.g schedules the query with a 30000 ms limit and passes c0 wrapped around
                // the same listener; only a null Future counts as failure here, and then
                // client.f() supplies the result passed on.
                if (((Future) client.g(new f.b.a.a.l(client, "subs", purchaseQueryListener), 30000L, new c0(purchaseQueryListener), client.d())) == null) {
                    f.b.a.a.g_2 failedResult = client.f();
                    m<Object> emptyPurchases = f.f.b.d.e.e.k.b;
                    purchaseQueryListener.onPurchasesQueried(failedResult, l.c);
                }
            } else {
                this.viewModel.subscriptionStatus.postValue(SubscriptionStatus.FREE);
            }
        }

        @Override
        public void b() {
        }
    }
