/*
 * Turns the result of a "subs" purchase query into a SUB or FREE status posted on the view model;
 * a result whose field a is not 0 posts FREE at once, without reading or changing
 * MyApplication.userHasSub.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.List;

/**
 * Sets the subscription status from the result of querying the subscription purchases.
 */
public final class PurchaseQueryListener {

        public final SubscriptionViewModel viewModel;

        public final void onPurchasesQueried(f.b.a.a.g_2 queryResult, List list) {
            SubscriptionViewModel this_ = viewModel;
            SubscriptionStatus subscriptionStatus = SubscriptionStatus.FREE;
            if (queryResult.a != 0) {
                this_.subscriptionStatus.postValue(subscriptionStatus);
                return;
            }
            if (!list.isEmpty()) {
                for (Purchase purchase : (List<Purchase>) list) {
                    boolean z = true;
                    // A purchase counts unless its purchaseState is 4; a missing state defaults to
                    // 1 and counts, and a missing acknowledged flag defaults to true.
                    if (purchase.c.optInt("purchaseState", 1) != 4) {
                        z = false;
                    }
                    if (!z && purchase.c.optBoolean("acknowledged", true)) {
                        MyApplication.userHasSub = true;
                    }
                }
            }
            // This method never clears the static flag, so a true value from earlier still yields
            // SUB when the list is empty.
            if (MyApplication.userHasSub) {
                this_.subscriptionStatus.postValue(SubscriptionStatus.SUB);
            } else {
                this_.subscriptionStatus.postValue(subscriptionStatus);
            }
        }

        public PurchaseQueryListener(SubscriptionViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
