package services

import ads.AdPlacement
import android.app.Activity
import app.ads.AdManager
import com.garlatix.dalama.szeroeight.general.MyApplication

object Services {
    fun adManager(): AdService = AdService
}

/** The paywall screens' view of the ads: the subscribed flag, a paywall count, interstitials. */
object AdService {
    private var paywallCount = 0

    fun isAdFree(): Boolean = MyApplication.userHasSub

    fun getPaywallCount(): Int = paywallCount

    fun setPaywallCount(count: Int) {
        paywallCount = count
    }

    /** The callback runs once the ad has closed, or at once when none was shown. */
    fun showInterstitial(placement: AdPlacement, activity: Activity, callback: () -> Unit) {
        AdManager.showInterstitialAd(activity, false) { callback() }
    }
}
