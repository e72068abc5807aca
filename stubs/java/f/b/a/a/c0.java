// Stand-in for the Play Billing purchases query timeout: reports the timeout with no purchases.
package f.b.a.a;

import java.util.ArrayList;

public final class c0 implements Runnable {
    private final Object listener;

    public c0(Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        l.deliver(listener, s.n, new ArrayList<>());
    }
}
