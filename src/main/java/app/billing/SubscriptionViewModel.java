/*
 * Holds the two LiveData streams the billing listeners post to: subscriptionStatus and the sku
 * details map keyed by each item's b() value. Both start with no value.
 */
package app.billing;

import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public final class SubscriptionViewModel extends ViewModel {

    public final MutableLiveData<SubscriptionStatus> subscriptionStatus = new MutableLiveData<>();
    public final MutableLiveData<Map<String, SkuDetails>> skuDetailsMap = new MutableLiveData<>();
}
