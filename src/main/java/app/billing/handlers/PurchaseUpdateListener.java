package app.billing.handlers;

import kotlinx.coroutines.Dispatchers;

import com.android.billingclient.api.Purchase;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import f.b.a.a.i_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PurchaseUpdateListener implements i_2 {
    public final com.garlatix.dalama.szeroeight.general.MyApplication application;

    public PurchaseUpdateListener(MyApplication app) {
        application = app;
    }

    @Override
    public final void a(f.b.a.a.g_2 billingResult, List purchases) {
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : (List<Purchase>) purchases) {
            // Product ids come either as a "productIds" array or as a single "productId"
            ArrayList<String> purchasedSkus = new ArrayList<>();
            if (purchase.c.has("productIds")) {
                JSONArray productIds = purchase.c.optJSONArray("productIds");
                if (productIds != null) {
                    for (int i = 0; i < productIds.length(); i++) {
                        purchasedSkus.add(productIds.optString(i));
                    }
                }
            } else if (purchase.c.has("productId")) {
                purchasedSkus.add(purchase.c.optString("productId"));
            }

            // Purchased (raw state 4 means pending)
            boolean purchased = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
            if (!purchased) {
                continue;
            }

            for (String sku : purchasedSkus) {
                // Not yet acknowledged
                if (sku.equals("torgo")
                        && !purchase.c.optBoolean("acknowledged", true)) {
                    f.b.a.a.a.a_2 builder = new f.b.a.a.a.a_2();
                    JSONObject json = purchase.c;
                    builder.a = json.optString("token", json.optString("purchaseToken"));
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcknowledgePurchaseCoroutine(builder, null));
                    MyApplication.userHasSub = true;
                }
            }
        }
    }
}
