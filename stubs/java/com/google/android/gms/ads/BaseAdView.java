/** Stand-in for Google Mobile Ads' BaseAdView: a banner slot that never gets an ad here. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** No ad server exists here, so the banner stays empty. */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner " + adUnitId + ": " + LoadAdError.noFill().getMessage());
    }
}
