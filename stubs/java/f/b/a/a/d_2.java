// Stand-in for the Play Billing client implementation: no store on this device, so nothing is ever bought.
package f.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;

public final class d_2 extends c_2 {
    /** Library version sent with buy requests. */
    public final String b;
    /** Results are delivered on the main looper. */
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    /** Feature flags: subscriptions, extra params, acknowledge, offer id tokens, sku package name, multi-item, pending purchases. */
    public boolean h = true;
    public boolean j = true;
    public boolean k = true;
    public boolean m = true;
    public boolean n = true;
    public boolean o = true;
    public boolean p;
    /** Tokens of the purchases acknowledged through this client. */
    public final List<String> acknowledged = Collections.synchronizedList(new ArrayList<>());

    private final i_2 purchasesListener;
    private volatile boolean ready;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });

    public d_2(String version, boolean enablePendingPurchases, Context context, i_2 listener) {
        b = version == null ? "stand-in" : version;
        p = enablePendingPurchases;
        e = context;
        purchasesListener = listener;
    }

    /** Whether the client is connected. */
    public boolean a() {
        return ready;
    }

    public Handler d() {
        return c;
    }

    /** Reports a result to the purchases listener. */
    public void e(g_2 result) {
        purchasesListener.a(result, null);
    }

    /** The result matching the connection state. */
    public g_2 f() {
        return ready ? s.l : s.m;
    }

    /** Runs the callable on a background thread; onTimeout runs on the handler if it has not finished in time. */
    public <T> Future<T> g(Callable<T> callable, long timeout, Runnable onTimeout, Handler handler) {
        Future<T> future = executor.submit(callable);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeout);
        }
        return future;
    }

    @Override
    public void startConnection(e_2 listener) {
        c.post(() -> {
            ready = true;
            listener.a(s.l);
        });
    }

    /** Reads the skus of the params' type from the class-path file billing/skus.json. */
    @Override
    public void b(j_2 params, k listener) {
        executor.execute(() -> {
            List<SkuDetails> found = new ArrayList<>();
            g_2 result = s.l;
            try (InputStream in = d_2.class.getClassLoader().getResourceAsStream("billing/skus.json")) {
                JSONArray skus = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                for (int i = 0; i < skus.length(); i++) {
                    SkuDetails details = new SkuDetails(skus.getJSONObject(i).toString());
                    if (params.b.contains(details.b()) && details.c().equals(params.a)) {
                        found.add(details);
                    }
                }
            } catch (Exception ex) {
                result = new g_2();
                result.a = 6;
                result.b = "Error reading sku details: " + ex;
                found = null;
            }
            g_2 answer = result;
            List<SkuDetails> list = found;
            c.post(() -> listener.a(answer, list));
        });
    }
}
