/** Stand-in for StartApp's ads: no splash ad is ever shown here. */
package com.startapp.sdk.adsbase;

public final class StartAppAd {
    static boolean splashDisabled;

    public static void disableSplash() {
        splashDisabled = true;
    }
}
