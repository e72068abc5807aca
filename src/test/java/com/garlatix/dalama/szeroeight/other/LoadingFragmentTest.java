package com.garlatix.dalama.szeroeight.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class LoadingFragmentTest {
    @Before
    public void reset() {
        LoadingFragment.skipLoading = false;
        MyApplication.userHasSub = false;
    }

    /** Hosts loading (start), subscription and, as a plain Fragment, the library, under the app's ids. */
    public static NavHostFragment host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host)
                .setPrimaryNavigationFragment(host).commitNow();
        NavController nav = host.getNavController();
        NavigatorProvider provider = nav.getNavigatorProvider();
        NavGraph graph = provider.getNavigator(NavGraphNavigator.class).createDestination();
        int[] ids = {R.id.loadingFragment, R.id.subscriptionFragment, R.id.modsLibraryFragment};
        Class<?>[] classes = {LoadingFragment.class, SubscriptionFragment.class, Fragment.class};
        for (int i = 0; i < ids.length; i++) {
            FragmentNavigator.Destination destination = provider.getNavigator(FragmentNavigator.class).createDestination();
            destination.setId(ids[i]);
            destination.setClassName(classes[i].getName());
            graph.addDestination(destination);
        }
        graph.setStartDestination(R.id.loadingFragment);
        nav.setGraph(graph);
        return host;
    }

    /** Runs the app until the subscription screen is shown with the price from the SKU details. */
    public static SubscriptionFragment reachSubscription(NavHostFragment host) {
        FragmentManager screens = host.getChildFragmentManager();
        assertTrue(Host.runUntil(() -> screens.getPrimaryNavigationFragment() instanceof SubscriptionFragment
                && ((SubscriptionFragment) screens.getPrimaryNavigationFragment()).getBinding().titleText.getText().toString().contains("$"), 10000));
        return (SubscriptionFragment) screens.getPrimaryNavigationFragment();
    }

    @Test
    public void unpaidUserGoesFromLoadingToSubscriptionWithPriceTexts() {
        NavHostFragment host = host();
        SubscriptionFragment screen = reachSubscription(host);
        assertEquals("3 days free, then $2.99 a week", screen.getBinding().titleText.getText().toString());
        assertTrue(screen.getBinding().bodyText.getText().toString().startsWith("Try Premium free for 3 days, then $2.99 a week."));
        // Loading is gone from the back stack.
        assertNull(host.getNavController().getPreviousBackStackEntry());
    }

    @Test
    public void subscribedUserGoesStraightToTheLibrary() {
        MyApplication.userHasSub = true;
        NavController nav = host().getNavController();
        assertTrue(Host.runUntil(() -> nav.getCurrentDestination().getId() == R.id.modsLibraryFragment, 10000));
    }
}
