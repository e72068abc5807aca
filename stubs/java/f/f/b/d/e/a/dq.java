/** Stand-in for Google Mobile Ads' fallback that reports initialization to one listener at once. */
package f.f.b.d.e.a;

import f.f.b.d.a.y.c_2;

public final class dq implements Runnable {
    private final gq manager;
    private final c_2 listener;

    public dq(gq manager, c_2 listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.c());
    }
}
