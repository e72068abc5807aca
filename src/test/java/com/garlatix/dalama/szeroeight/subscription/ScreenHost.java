package com.garlatix.dalama.szeroeight.subscription;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.R;

import org.robolectric.Robolectric;

/**
 * Hosts a screen of another version in a NavHostFragment whose graph the test builds: the screen
 * is the start, beside the destinations the paywall screens go on to (plain fragments here).
 */
public final class ScreenHost {
    public static final int SCREEN = 1;

    private ScreenHost() {
    }

    /** Sets the graph; the screen appears once the main looper or the child manager runs. */
    public static NavHostFragment host(Class<? extends Fragment> screen) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController nav = host.getNavController();
        NavigatorProvider provider = nav.getNavigatorProvider();
        FragmentNavigator fragments = provider.getNavigator(FragmentNavigator.class);
        NavGraph graph = new NavGraph(provider.getNavigator(NavGraphNavigator.class));
        graph.addDestination(destination(fragments, SCREEN, screen));
        for (int id : new int[] {R.id.homePagerCompose, R.id.nav_options, R.id.modRow}) {
            graph.addDestination(destination(fragments, id, Fragment.class));
        }
        graph.setStartDestination(SCREEN);
        nav.setGraph(graph);
        return host;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(NavHostFragment host) {
        host.getChildFragmentManager().executePendingTransactions();
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int current(NavHostFragment host) {
        return host.getNavController().getCurrentDestination().getId();
    }

    private static FragmentNavigator.Destination destination(FragmentNavigator fragments, int id,
            Class<? extends Fragment> type) {
        FragmentNavigator.Destination destination = fragments.createDestination();
        destination.setId(id);
        destination.setClassName(type.getName());
        return destination;
    }
}
