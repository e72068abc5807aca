package app.billing;

import com.android.billingclient.api.SkuDetails;

import d.p.c0;
import d.p.t;

import java.util.Map;

public final class SubscriptionViewModel extends c0 {

    public final t<SubscriptionStatus> subscriptionStatus = new t<>();
    public final t<Map<String, SkuDetails>> skuDetailsMap = new t<>();
}
