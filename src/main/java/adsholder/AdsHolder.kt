package adsholder

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import app.ads.AdManager
import banners.AdPlacement
import com.cleversolutions.ads.android.CASBannerView

/** The other version's ads entry point: full-screen ads go through AdManager, banners through CAS. */
class AdsHolder private constructor() {

    /** Shows the loaded interstitial, if any; the callback runs once it is closed or when none was shown. */
    fun showInterstitial(activity: Activity, callback: () -> Unit) {
        AdManager.showInterstitialAd(activity, false) { callback() }
    }

    /** After a mod opens, the next interstitial is loaded for the next tap. */
    fun registerModOpen(context: Context) {
        AdManager.loadInterstitialAd(context) {}
    }

    /** Loads each banner; a banner that gets no ad is hidden. onLoaded tells whether it got one. */
    fun loadBanners(placement: AdPlacement, context: Context, banners: List<CASBannerView>, onLoaded: (Boolean) -> Unit) {
        for (banner in banners) {
            banner.setAdListener(object : CASBannerView.AdViewListener {
                override fun onAdViewLoaded(view: CASBannerView) {
                    view.visibility = View.VISIBLE
                    onLoaded(true)
                }

                override fun onAdViewFailed(view: CASBannerView, error: String) {
                    Log.i("AdsHolder", "$placement: $error")
                    view.visibility = View.GONE
                    onLoaded(false)
                }
            })
            banner.loadAd()
        }
    }

    companion object {
        private val instance = AdsHolder()

        @JvmStatic
        fun get() = instance
    }
}
