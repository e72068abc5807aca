/*
 * Receives the answer to the sku details query started by QuerySkuDetailsCoroutine and publishes
 * the matching item. When the result's field a is 0 and the list is non-empty, it keeps only items
 * whose b() equals "torgo", stores them in the shared map keyed by b(), and posts the map to
 * skuDetailsMap.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the sku details response and publishes the subscription sku.
 */
public final class SkuDetailsQueryListener implements f.b.a.a.k {

        public final Map<String, SkuDetails> skuMap;
        public final SubscriptionViewModel viewModel;

        @Override
        public final void a(f.b.a.a.g_2 result, List list) {
            Map map = skuMap;
            SubscriptionViewModel this_ = viewModel;
            // z ends true for a null or empty list, and then nothing is posted, so observers keep
            // the previous value.
            boolean z = true;
            if (result.a == 0) {
                if (!(list == null || list.isEmpty())) {
                    z = false;
                }
                if (!z) {
                    Log.d("subscriptionapp", Intrinsics.stringPlus("querySkuDetails(). ", list));
                    Iterator<SkuDetails> it = list.iterator();
                    while (it.hasNext()) {
                        SkuDetails i = it.next();
                        String b = i.b();
                        boolean z2 = MyApplication.userHasSub;
                        if (Intrinsics.areEqual(b, "torgo")) {
                            String skuId = i.b();
                            map.put(skuId, i);
                        }
                    }
                    // The map is posted even when no item matched, so observers may get an empty
                    // map; the same instance is posted each time, not a copy.
                    this_.skuDetailsMap.postValue(map);
                }
            }
        }

        public SkuDetailsQueryListener(Map<String, SkuDetails> map, SubscriptionViewModel viewModel) {
            this.skuMap = map;
            this.viewModel = viewModel;
        }
    }
