// Stand-in for the Play Billing purchases query timeout: reports the timeout with no purchases.
package f.b.a.a;

import app.billing.PurchaseQueryListener;

import java.util.ArrayList;

public final class c0 implements Runnable {
    private final PurchaseQueryListener listener;

    public c0(PurchaseQueryListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesQueried(s.n, new ArrayList<>());
    }
}
