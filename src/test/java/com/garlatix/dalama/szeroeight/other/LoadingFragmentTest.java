/*
 * Robolectric tests for the app's start flow. host() builds a navigation host whose start screen
 * is LoadingFragment, and reachSubscription polls the main looper until the subscription screen
 * shows a price. Each test sets the static flags LoadingFragment.skipLoading and
 * MyApplication.userHasSub before building the host. reset() clears both flags first, because
 * static state would otherwise carry over from one test to the next. SubscriptionFragmentTest
 * reuses both helpers to reach the same screen.
 */
package com.garlatix.dalama.szeroeight.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.subscription.SubscriptionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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
        // The activity is set up before the graph is attached, so the loading screen starts as
        // soon as navHost sets the graph. The library id is given no class, so it becomes a plain
        // Fragment.
        return Host.navHost(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), null,
                R.id.loadingFragment, LoadingFragment.class, R.id.subscriptionFragment, SubscriptionFragment.class, R.id.modsLibraryFragment);
    }

    /** Runs the app until the subscription screen is shown with the price from the SKU details. */
    public static SubscriptionFragment reachSubscription(NavHostFragment host) {
        FragmentManager screens = host.getChildFragmentManager();
        // Both conditions are needed: the fragment can be primary before its title holds a price,
        // and the "$" only shows once the price text is filled in. The check polls for up to 10000
        // ms of real time.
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
    public void onceLoadingWasSkippedTheChainStopsAfterTheRewardedLoad() {
        LoadingFragment.skipLoading = true;
        ShadowLog.clear();
        reachSubscription(host());
        // With skipLoading set, exactly one log under the "Ads" tag is expected, and it must be
        // the rewarded load. The ShadowLog.clear() above keeps earlier logs out of this count.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("rewarded "));
    }

    @Test
    public void subscribedUserGoesStraightToTheLibrary() {
        MyApplication.userHasSub = true;
        NavController nav = host().getNavController();
        // The id is checked on each poll, so the test passes as soon as navigation reaches the
        // library within 10 seconds.
        assertTrue(Host.runUntil(() -> nav.getCurrentDestination().getId() == R.id.modsLibraryFragment, 10000));
    }
}
