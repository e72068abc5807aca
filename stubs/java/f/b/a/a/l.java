// Stand-in for the Play Billing purchases query task: the store on this device holds no purchases.
package f.b.a.a;

import app.billing.PurchaseQueryListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class l implements Callable<Void> {
    private final d_2 client;
    private final PurchaseQueryListener listener;

    public l(d_2 client, String type, PurchaseQueryListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<Purchase> owned = new ArrayList<>();
        client.c.post(() -> listener.onPurchasesQueried(s.l, owned));
        return null;
    }
}
