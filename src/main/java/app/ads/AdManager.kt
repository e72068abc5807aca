/*
 * Keeps at most one loaded interstitial and one loaded rewarded ad, and takes each out of its slot
 * when shown, so it is shown at most once. An app-open ad is loaded and shown in the same call and
 * never kept. A failed load leaves a slot as it was, and a later successful load replaces an ad
 * that was never shown. Every show path hands the ad closeCallback. The ad unit ids start empty
 * and must be set before the first load.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads and shows the full-screen ads. Every callback reports whether its ad loaded, or was shown
 * and closed; false sends the caller down its fallback path.
 */
object AdManager {
    private const val TAG = "AdManager"

    // Set by MyApplication.onCreate from the string resources.
    @JvmField var interstitialAdUnitId = ""
    @JvmField var rewardedAdUnitId = ""
    @JvmField var appOpenAdUnitId = ""
    @JvmField var bannerAdUnitId = ""

    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: RewardedAd? = null

    /**
     * Builds a plain request with no extras, fresh for each load.
     */
    fun getAdRequest(): AdRequest = AdRequest.Builder().build()

    fun loadInterstitialAd(context: Context, onLoaded: (Boolean) -> Unit) {
        InterstitialAd.load(context, interstitialAdUnitId, getAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onLoaded(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onLoaded(false)
            }
        })
    }

    /**
     * Shows the loaded interstitial, if there is one. With loadNext the next one is requested
     * at once; the callers that pass false load or fall back by themselves.
     */
    fun showInterstitialAd(activity: Activity, loadNext: Boolean, onShown: (Boolean) -> Unit) {
        val ad = interstitialAd
        // The slot is cleared before the null check, so a second call made during the ad, or
        // before a reload finishes, reports false.
        interstitialAd = null
        if (ad == null) {
            Log.d(TAG, "interstitial not loaded")
            onShown(false)
        } else {
            ad.setFullScreenContentCallback(closeCallback(onShown))
            ad.show(activity)
        }
        // Runs whether or not an ad was shown, so a missing ad also starts a fresh load. Its
        // result is dropped, but a success still fills the slot.
        if (loadNext) {
            loadInterstitialAd(activity) {}
        }
    }

    fun loadRewardedAd(context: Context, onLoaded: (Boolean) -> Unit) {
        RewardedAd.load(context, rewardedAdUnitId, getAdRequest(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
                onLoaded(true)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onLoaded(false)
            }
        })
    }

    fun showRewardedAd(activity: Activity, onShown: (Boolean) -> Unit) {
        val ad = rewardedAd
        rewardedAd = null
        if (ad == null) {
            Log.d(TAG, "rewarded not loaded")
            onShown(false)
        } else {
            ad.setFullScreenContentCallback(closeCallback(onShown))
            ad.show(activity)
        }
    }

    /** Loads an app-open ad and shows it on the given context's activity. */
    fun showAppOpenAd(context: Context, onShown: (Boolean) -> Unit) {
        AppOpenAd.load(context, appOpenAdUnitId, getAdRequest(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // Any other context, such as an application context, cannot host the ad, so the
                // loaded ad is dropped and false is reported.
                if (context is Activity) {
                    ad.setFullScreenContentCallback(closeCallback(onShown))
                    ad.show(context)
                } else {
                    onShown(false)
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                onShown(false)
            }
        })
    }

    private fun closeCallback(onShown: (Boolean) -> Unit) = object : FullScreenContentCallback() {
        // Fires once the user closes the ad, not when it appears, so callers resume only after it
        // is gone.
        override fun onAdDismissedFullScreenContent() = onShown(true)

        override fun onAdFailedToShowFullScreenContent(error: AdError) = onShown(false)
    }
}
