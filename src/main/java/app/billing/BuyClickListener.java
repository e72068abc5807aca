/*
 * Starts a purchase of one subscription when the buy button is tapped. onClick wraps the chosen
 * SkuDetails in a one-element list, runs the type and package checks, fills a flow-params object,
 * then checks the application-wide billing client's capability flags before building a request
 * Bundle. The Bundle and a request version go to the client's g method with a 5000 ms limit, and
 * the calling thread waits up to 5000 ms on the Future. A zero response code opens
 * ProxyBillingActivity with the returned BUY_INTENT; each failure after the list checks is passed
 * to billingClient.e and ends the click.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import f.b.a.a.f0;
import f.b.a.a.s;
import f.b.a.a.y;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buy button handler: builds the flow params for the selected sku and launches the billing flow.
 */
public final class BuyClickListener implements View.OnClickListener {

        public final SubscriptionFragment fragment;
        /**
         * The SkuDetails bound by SkuDetailsObserver when the price arrived; it is the only item
         * bought per click.
         */
        public final SkuDetails sku;

        @Override
         public final void onClick(View it) {
            SubscriptionFragment this_ = fragment;
            SkuDetails sku = this.sku;
            int i = SubscriptionFragment.DEFAULT_INDEX;
            SubscriptionViewModel viewModel = (SubscriptionViewModel) this_.viewModel.getValue();
            // requireActivity throws if the fragment is no longer attached; the activity supplies
            // the launch intent read below and starts the proxy activity.
            Activity activity = this_.requireActivity();
            ArrayList<SkuDetails> skuDetails = new ArrayList<>();
            skuDetails.add(sku);

            // With the single item added above, these checks only trip when sku itself is null,
            // and the type and package loops never run because the size is 1.
            if (skuDetails.isEmpty()) {
                throw new IllegalArgumentException("SkuDetails must be provided.");
            }
            int size = skuDetails.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (skuDetails.get(i2) == null) {
                    throw new IllegalArgumentException("SKU cannot be null.");
                }
            }
            if (skuDetails.size() > 1) {
                SkuDetails skuDetails2 = skuDetails.get(0);
                String c = skuDetails2.c();
                int size2 = skuDetails.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    SkuDetails skuDetails3 = skuDetails.get(i3);
                    // Items of type play_pass_subs are exempt: a mixed list passes when either the
                    // first item or the compared item has that type.
                    if (!c.equals("play_pass_subs") && !skuDetails3.c().equals("play_pass_subs") && !c.equals(skuDetails3.c())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                    }
                }
                String d = skuDetails2.d();
                int size3 = skuDetails.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    SkuDetails skuDetails4 = skuDetails.get(i4);
                    // The exemption is again keyed on type, so a play_pass_subs item on either
                    // side skips the package match too.
                    if (!c.equals("play_pass_subs") && !skuDetails4.c().equals("play_pass_subs") && !d.equals(skuDetails4.d())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
            f.b.a.a.f_2 flowParams = new f.b.a.a.f_2();
            // Field a is true whenever the first item's d(), the value later sent as
            // skuPackageName, is non-empty; that alone makes hasExtraParams true below.
            flowParams.a = !skuDetails.get(0).d().isEmpty();
            // The other options stay null, 0 or false, so of the checks and bundle entries keyed
            // on them below only those on a can take effect.
            flowParams.b = null;
            flowParams.d = null;
            flowParams.c = null;
            flowParams.e = 0;
            flowParams.f = skuDetails;
            flowParams.g = false;

            // Launches the billing flow with the built params.
            f.b.a.a.d_2 billingClient = (f.b.a.a.d_2) MyApplication.getBillingClient();
            // When a() returns false, s.m is reported and no request is made.
            if (!billingClient.a()) {
                billingClient.e(s.m);
                return;
            }
            ArrayList<SkuDetails> skuList = new ArrayList<>();
            skuList.addAll(flowParams.f);
            SkuDetails firstSku = skuList.get(0);
            String skuType = firstSku.c();
            // A "subs" item is refused with s.o unless the client's h flag is set.
            if (skuType.equals("subs") && !billingClient.h) {
                f.f.b.d.e.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                billingClient.e(s.o);
                return;
            }
            // Example: a first item with a non-empty d() sets a to true, so hasExtraParams is true
            // and a client with j unset stops here with s.g.
            boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a;
            if (hasExtraParams && !billingClient.j) {
                f.f.b.d.e.e.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                billingClient.e(s.g);
                return;
            }
            // With one item this check passes; a list of two or more needs the o flag or ends with
            // s.p.
            if (skuList.size() > 1 && !billingClient.o) {
                f.f.b.d.e.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                billingClient.e(s.p);
                return;
            }
            // Joins each item's toString with ", " for the log and error messages; one item gives
            // its text with no separator.
            String skuNames = "";
            for (int i5 = 0; i5 < skuList.size(); i5++) {
                skuNames = skuNames + skuList.get(i5);
                if (i5 < skuList.size() - 1) {
                    skuNames = skuNames.concat(", ");
                }
            }
            f.f.b.d.e.e.a.e("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);
            Future future;
            // With the j flag the request carries a Bundle of options and a version chosen below;
            // without it the y task is sent with only the first item and its type.
            if (billingClient.j) {
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", billingClient.b);
                if (flowParams.e != 0) {
                    bundle.putInt("prorationMode", flowParams.e);
                }
                if (!TextUtils.isEmpty(flowParams.b)) {
                    bundle.putString("accountId", flowParams.b);
                }
                if (!TextUtils.isEmpty(flowParams.d)) {
                    bundle.putString("obfuscatedProfileId", flowParams.d);
                }
                if (flowParams.g) {
                    bundle.putBoolean("vr", true);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty(flowParams.c)) {
                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                }
                // Pending purchases are flagged only when both k and p are set on the client.
                if (billingClient.k && billingClient.p) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> offerIds = new ArrayList<>();
                ArrayList<Integer> offerTypes = new ArrayList<>();
                ArrayList<String> serializedDocids = new ArrayList<>();
                boolean hasOfferIdToken = false;
                boolean hasOfferId = false;
                boolean hasOfferType = false;
                boolean hasSerializedDocid = false;
                int skuCount = skuList.size();
                // The offer lists stay index-aligned with skuList: every item adds one entry to
                // each, even an empty one, and each has-flag records whether any entry is
                // non-empty. skuDetailsTokens differs, taking only non-empty tokens.
                for (int i6 = 0; i6 < skuCount; i6++) {
                    SkuDetails details = skuList.get(i6);
                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                    }
                    String offerIdToken = "";
                    try {
                        // The offer token comes from a fresh parse of the item's a string rather
                        // than from the parsed b object; a parse failure leaves it empty.
                        offerIdToken = new JSONObject(details.a).optString("offer_id_token");
                    } catch (JSONException ex) {
                        // An unparsable original json leaves the token empty.
                    }
                    String offerId = details.b.optString("offer_id");
                    int offerType = details.b.optInt("offer_type");
                    String serializedDocid = details.b.optString("serializedDocid");
                    offerIdTokens.add(offerIdToken);
                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                    offerIds.add(offerId);
                    hasOfferId |= !TextUtils.isEmpty(offerId);
                    offerTypes.add(Integer.valueOf(offerType));
                    hasOfferType |= offerType != 0;
                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                    serializedDocids.add(serializedDocid);
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                // Any non-empty offer token requires the m flag; without it the click ends with
                // s.h and no request is sent.
                if (hasOfferIdToken) {
                    if (!billingClient.m) {
                        billingClient.e(s.h);
                        return;
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                }
                if (hasOfferId) {
                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                }
                if (hasOfferType) {
                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                }
                if (hasSerializedDocid) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                }
                boolean hasSkuPackageName = false;
                // hasSkuPackageName feeds the version choice below: version 15 is used only with
                // it and the n flag.
                if (!TextUtils.isEmpty(firstSku.d())) {
                    bundle.putString("skuPackageName", firstSku.d());
                    hasSkuPackageName = true;
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                }
                // Only the first item is passed to the request task directly; the rest travel as
                // parallel additionalSkus and additionalSkuTypes lists, starting at index 1.
                if (skuList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                    for (int i7 = 1; i7 < skuList.size(); i7++) {
                        additionalSkus.add(skuList.get(i7).b());
                        additionalSkuTypes.add(skuList.get(i7).c());
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
                // A PROXY_PACKAGE extra on the activity's launch intent is forwarded with that
                // package's versionName, or with "package not found" when the package manager
                // cannot resolve it.
                if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                        bundle.putString("proxyPackageVersion",
                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException ex) {
                        bundle.putString("proxyPackageVersion", "package not found");
                    }
                }
                // Example: n set with a non-empty first d() gives 15; otherwise k gives 9;
                // otherwise g picks 7 or 6, and g is false here, so 6.
                int requestVersion;
                if (billingClient.n && hasSkuPackageName) {
                    requestVersion = 15;
                } else if (billingClient.k) {
                    requestVersion = 9;
                } else {
                    requestVersion = flowParams.g ? 7 : 6;
                }
                // Both branches submit with a 5000 ms limit, no callback, and the client's c value
                // as the last argument.
                future = billingClient.g(new f0(billingClient, requestVersion, firstSku, skuType, flowParams, bundle), 5000L, null, billingClient.c);
            } else {
                future = billingClient.g(new y(billingClient, firstSku, skuType), 5000L, null, billingClient.c);
            }
            try {
                // Blocks the calling thread for up to 5000 ms waiting for the result Bundle.
                Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = f.f.b.d.e.e.a.a(resultBundle, "BillingClient");
                String debugMessage = f.f.b.d.e.e.a.d(resultBundle, "BillingClient");
                // A non-zero code is copied with the bundle's debug message into a new result and
                // reported through e; no activity is started.
                if (responseCode != 0) {
                    f.f.b.d.e.e.a.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    f.b.a.a.g_2 result = new f.b.a.a.g_2();
                    result.a = responseCode;
                    result.b = debugMessage;
                    billingClient.e(result);
                    return;
                }
                // The BUY_INTENT from the bundle is handed to ProxyBillingActivity, which the
                // fragment's activity starts.
                Intent intent = new Intent(activity, ProxyBillingActivity.class);
                intent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(intent);
            } catch (TimeoutException | CancellationException ex) {
                f.f.b.d.e.e.a.f("BillingClient", "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                billingClient.e(s.n);
                return;
            } catch (Exception ex) {
                f.f.b.d.e.e.a.f("BillingClient", "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                billingClient.e(s.m);
                return;
            }
            f.b.a.a.g_2 okResult = s.l;
        }

        public BuyClickListener(SubscriptionFragment fragment, SkuDetails sku) {
            this.fragment = fragment;
            this.sku = sku;
        }
    }
