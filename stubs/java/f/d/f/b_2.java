/** Stand-in for the downloader library's executors: b downloads, c background work, d the main thread. */
package f.d.f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class b_2 {
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    };

    public final ExecutorService b = Executors.newCachedThreadPool(DAEMON);
    public final Executor c = Executors.newSingleThreadExecutor(DAEMON);
    public final Executor d = command -> new Handler(Looper.getMainLooper()).post(command);
}
