// Stand-in for the Play Billing acknowledge timeout (the app's listener has no callback, so it is only logged).
package f.b.a.a;

public final class w implements Runnable {
    public w(b_2 listener) {
    }

    @Override
    public void run() {
        android.util.Log.w("BillingClient", "Timeout while acknowledging the purchase.");
    }
}
