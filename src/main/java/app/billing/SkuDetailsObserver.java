/*
 * Observes the view model's sku details map and fills the subscription screen once "torgo" is
 * present. It sets the title and body texts from the item's price and a character of a(), and
 * binds the buy button to a BuyClickListener for that item.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;
import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import androidx.lifecycle.Observer;

import java.util.Map;

import torgo.guns.addons.R;

/**
 * Shows the subscription price texts and wires the buy button once the sku details are loaded.
 */
public final class SkuDetailsObserver implements Observer {

        public final SubscriptionFragment fragment;

        @Override
        public final void onChanged(Object obj) {
            SubscriptionFragment this_ = fragment;
            Map<String, ? extends SkuDetails> skuDetailsMap = (Map<String, ? extends SkuDetails>) obj;
            int i = SubscriptionFragment.DEFAULT_INDEX;
            boolean z = MyApplication.userHasSub;
            // A map without "torgo", or holding null under it, leaves the texts and button
            // unchanged, so the button keeps any listener it already had.
            if (skuDetailsMap.containsKey("torgo")) {
                SkuDetails skuDetails = skuDetailsMap.get("torgo");
                if (skuDetails != null) {
                    // charAt(1) takes the second character of a(), so an a() shorter than two
                    // characters throws StringIndexOutOfBoundsException.
                    this_.getBinding().titleText.setText(this_.getResources().getString(R.string.sub_short_info, new Object[]{Character.valueOf(skuDetails.a().charAt(1)), skuDetails.b.optString("price")}));
                    this_.getBinding().bodyText.setText(this_.getResources().getString(R.string.sub_info, new Object[]{Character.valueOf(skuDetails.a().charAt(1)), skuDetails.b.optString("price")}));
                    // Each new map value replaces the button's listener with one bound to the
                    // latest SkuDetails.
                    this_.getBinding().actionButton.setOnClickListener(new BuyClickListener(this_, skuDetails));
                }
            }
        }

        public SkuDetailsObserver(SubscriptionFragment fragment) {
            this.fragment = fragment;
        }
    }
