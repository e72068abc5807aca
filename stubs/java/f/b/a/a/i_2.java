// Stand-in for the Play Billing PurchasesUpdatedListener.
package f.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void a(g_2 result, List<Purchase> purchases);
}
