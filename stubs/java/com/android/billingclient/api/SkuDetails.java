// Stand-in for the Play Billing SkuDetails: a sku's details as the store's JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    /** The original JSON. */
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    /** Free trial period, ISO 8601 (e.g. "P3D"). */
    public String a() {
        return b.optString("freeTrialPeriod");
    }

    /** Sku id. */
    public String b() {
        return b.optString("productId");
    }

    /** Sku type. */
    public String c() {
        return b.optString("type");
    }

    /** Package name. */
    public String d() {
        return b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
