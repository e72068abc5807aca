package torgo.guns.addons;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

/** Hosts a screen that the app's graph leaves out, in a graph the test builds. */
public final class NavHosting {
    public static final int SCREEN = 1;

    private NavHosting() {
    }

    /**
     * Starts screen (destination SCREEN, with args) in a NavHostFragment of the activity; the
     * add-on screen and the library are plain fragments there. Returns the controller.
     */
    public static NavController host(FragmentActivity activity, Class<? extends Fragment> screen, Bundle args) {
        NavHostFragment navHost = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost).commitNow();
        NavController nav = navHost.getNavController();
        NavigatorProvider navigators = nav.getNavigatorProvider();
        FragmentNavigator fragments = navigators.getNavigator(FragmentNavigator.class);
        NavGraph graph = navigators.getNavigator(NavGraphNavigator.class).createDestination();
        for (int id : new int[] {SCREEN, R.id.singleModFragment, R.id.modsLibraryFragment}) {
            FragmentNavigator.Destination destination = fragments.createDestination();
            destination.setId(id);
            destination.setClassName((id == SCREEN ? screen : Fragment.class).getName());
            graph.addDestination(destination);
        }
        graph.setStartDestination(SCREEN);
        nav.setGraph(graph, args);
        shadowOf(getMainLooper()).idle();
        return nav;
    }
}
