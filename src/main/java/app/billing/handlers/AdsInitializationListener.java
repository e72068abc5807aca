/*
 * When its callback a fires, fetches AdColony's app options and hands their d field to r3 twice:
 * first with "gdpr_required" and true, then with "gdpr_consent_string" and "1".
 */
package app.billing.handlers;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;

import f.a.a.l;
import f.a.a.r3;

import java.util.Locale;

public final class AdsInitializationListener implements f.f.b.d.a.y.c_2 {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public final void a(f.f.b.d.a.y.b_2 status) {
        l appOptions = AdColonyMediationAdapter.getAppOptions();
        Locale locale = Locale.ENGLISH;
        // Lowercasing with a fixed locale keeps the key the same whatever the device language.
        String keyString = "GDPR".toLowerCase(locale) + "_required";

        r3.k(appOptions.d, keyString, true);
        r3.e(appOptions.d, "GDPR".toLowerCase(locale) + "_consent_string", "1");
    }
}
