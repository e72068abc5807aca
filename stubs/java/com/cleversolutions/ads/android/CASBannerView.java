/** Stand-in for CAS (CleverAdsSolutions) CASBannerView: a banner slot that never gets an ad here. */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CASBannerView extends FrameLayout {
    public interface AdViewListener {
        void onAdViewLoaded(CASBannerView view);

        void onAdViewFailed(CASBannerView view, String error);
    }

    private AdViewListener adListener;

    public CASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdViewListener adListener) {
        this.adListener = adListener;
    }

    /** No ad server exists here, so the listener hears that no ad was filled. */
    public void loadAd() {
        if (adListener != null) {
            adListener.onAdViewFailed(this, "No Fill");
        }
    }
}
