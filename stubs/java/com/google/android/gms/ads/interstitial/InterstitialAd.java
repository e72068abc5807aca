/** Stand-in for Google Mobile Ads' InterstitialAd: loads always fail, so none is ever shown. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAds;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        FullScreenAds.load("interstitial", adUnitId, callback);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Always reports a failure to show, where the SDK displays the loaded ad.
     */
    public void show(Activity activity) {
        callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not filled."));
    }
}
