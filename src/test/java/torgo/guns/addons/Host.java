package torgo.guns.addons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does the Android host's part that Robolectric leaves out, for the tests and the start command. */
public final class Host {
    /** The id tests give a screen that the app's graph leaves out. */
    public static final int SCREEN = 1;

    private Host() {
    }

    /**
     * Hosts a NavHostFragment in activity (a new FragmentActivity if null) with a graph of ids, each
     * followed by its fragment class unless a plain Fragment; the first is the start, given startArgs.
     */
    public static NavHostFragment navHost(FragmentActivity activity, Bundle startArgs, Object... graph) {
        if (activity == null) {
            activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        }
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavigatorProvider navigators = host.getNavController().getNavigatorProvider();
        NavGraph nodes = new NavGraph(navigators.getNavigator(NavGraphNavigator.class));
        for (int i = 0; i < graph.length; i++) {
            FragmentNavigator.Destination node = navigators.getNavigator(FragmentNavigator.class).createDestination();
            node.setId((Integer) graph[i]);
            boolean typed = i + 1 < graph.length && graph[i + 1] instanceof Class;
            node.setClassName((typed ? (Class<?>) graph[++i] : Fragment.class).getName());
            nodes.addDestination(node);
        }
        nodes.setStartDestination((Integer) graph[0]);
        host.getNavController().setGraph(nodes, startArgs);
        return host;
    }

    /** The screen host shows, once its pending transactions have run. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(NavHostFragment host) {
        host.getChildFragmentManager().executePendingTransactions();
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int current(NavHostFragment host) {
        return host.getNavController().getCurrentDestination().getId();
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
