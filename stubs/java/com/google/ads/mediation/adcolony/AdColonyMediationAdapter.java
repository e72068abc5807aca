/** Stand-in for AdColony's mediation adapter: holds the app options the app fills in. */
package com.google.ads.mediation.adcolony;

import f.a.a.l;

public final class AdColonyMediationAdapter {
    private static final l appOptions = new l();

    public static l getAppOptions() {
        return appOptions;
    }
}
