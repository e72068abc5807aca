package tracking

object TrackingFlags {
    /** Set to leave out the interstitials. */
    @JvmField var skipAds = false
}
