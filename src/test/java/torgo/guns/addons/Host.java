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

    /**
     * Starts what the manifest's providers start on a device (Robolectric runs none of them):
     * ProcessLifecycleOwner, through the startup initializer, and Picasso's context.
     */
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        new ProcessLifecycleInitializer().create(app);
        Robolectric.setupContentProvider(PicassoProvider.class, "torgo.guns.addons.com.squareup.picasso");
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
