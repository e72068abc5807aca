// Stand-in for the Play Billing BillingFlowParams.
package f.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class f_2 {
    /** Extra params are set. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Old sku purchase token. */
    public String c;
    /** Obfuscated profile id. */
    public String d;
    /** Proration mode. */
    public int e;
    public ArrayList<SkuDetails> f;
    /** VR purchase flow. */
    public boolean g;
}
