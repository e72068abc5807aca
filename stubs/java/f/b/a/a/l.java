// Stand-in for the Play Billing purchases query task: the store on this device holds no purchases.
package f.b.a.a;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class l implements Callable<Void> {
    private final d_2 client;
    private final Object listener;

    /** The listener is the app's app.billing.PurchaseQueryListener, reached by its method name so these stubs build without it. */
    public l(d_2 client, String type, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        List<Purchase> owned = new ArrayList<>();
        client.c.post(() -> deliver(listener, s.l, owned));
        return null;
    }

    /** Calls the listener's onPurchasesQueried(result, purchases). */
    static void deliver(Object listener, g_2 result, List<Purchase> purchases) {
        try {
            listener.getClass().getMethod("onPurchasesQueried", g_2.class, List.class).invoke(listener, result, purchases);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
