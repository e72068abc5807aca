/**
 * Stand-in for the loading machinery of Google Mobile Ads' full-screen ads: with no ad server,
 * every load fails with "no fill", reported later on the main thread as the SDK does.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static void load(String format, String adUnitId, AdLoadCallback<?> callback) {
        LoadAdError error = LoadAdError.noFill();
        Log.i("Ads", format + " " + adUnitId + ": " + error.getMessage());
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }
}
