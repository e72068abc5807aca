package torgo.guns.addons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleInitializer;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does the Android host's part that Robolectric leaves out, for the tests and the start command. */
public final class Host {
    private Host() {
    }

    /** Starts Picasso's provider, which gives Picasso its context (Robolectric runs no manifest provider). */
    public static void startProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "torgo.guns.addons.com.squareup.picasso");
    }

    /**
     * Runs the startup provider's ProcessLifecycleInitializer, which makes ProcessLifecycleOwner
     * follow this app's activities. Once an activity has started, the process stays started until
     * it stops: tests that call this stop their activities afterwards.
     */
    public static void startProcessLifecycle() {
        Application app = RuntimeEnvironment.getApplication();
        new ProcessLifecycleInitializer().create(app);
    }

    /** Runs the main looper, in step with real time, until done holds or millis have passed. */
    public static boolean runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
