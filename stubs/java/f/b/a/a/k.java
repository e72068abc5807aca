// Stand-in for the Play Billing SkuDetailsResponseListener.
package f.b.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k {
    void a(g_2 result, List<SkuDetails> skuDetails);
}
