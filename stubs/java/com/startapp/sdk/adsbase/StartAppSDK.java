/** Stand-in for StartApp's SDK settings. */
package com.startapp.sdk.adsbase;

public final class StartAppSDK {
    static boolean testAdsEnabled;

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }
}
