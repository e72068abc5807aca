/**
 * Stand-in for Google Mobile Ads' settings manager, which MyApplication drives to initialize the
 * SDK: e while initialization runs, f_4 once it has finished, b the listeners waiting for it.
 */
package f.f.b.d.e.a;

import android.content.Context;

import f.f.b.d.a.y.b_2;
import f.f.b.d.a.y.c_2;

import java.util.ArrayList;
import java.util.Collections;

public final class gq {
    private static gq instance;

    public final Object c = new Object();
    public final ArrayList<c_2> b = new ArrayList<>();
    public boolean e;
    public boolean f_4;
    public Client d;
    public final Object g = new Object();
    public eq h;

    public static synchronized gq a() {
        if (instance == null) {
            instance = new gq();
        }
        return instance;
    }

    /** The SDK version; the initialization fallback is skipped for versions ending in 0. */
    public String b() {
        return "22.6.0";
    }

    /** No mediation adapters run here, so the status lists none. */
    public b_2 c() {
        return new b_2(Collections.emptyMap());
    }

    public void d(Context context) {
        if (d == null) {
            d = new Client();
        }
    }

    /** Called by fq when initialization has finished: every waiting listener hears the status. */
    void finish() {
        ArrayList<c_2> waiting;
        synchronized (c) {
            e = false;
            f_4 = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (c_2 listener : waiting) {
            listener.a(c());
        }
    }

    /** The SDK's service side: h() starts initialization and finishes it on the main thread. */
    public static final class Client {
        private fq callback;

        public void t2(fq callback) {
            this.callback = callback;
        }

        public void f2(r10 adapterCreator) {
        }

        public void h() {
            if (callback != null) {
                hb0.a.post(callback);
            }
        }

        public void b2(String appId, f.f.b.d.c.b_2 context) {
        }
    }
}
