/*
 * Robolectric tests of the subscription screen, reached the way an unpaid user reaches it.
 * reachTheScreen clears both static flags and reuses LoadingFragmentTest's host and polling
 * helper, so every test starts on this screen with its price loaded. One test covers the buy
 * button, whose billing flow ends with a logged error under Robolectric; the other covers the
 * continue text, which leads to the library.
 */
package com.garlatix.dalama.szeroeight.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.other.LoadingFragment;
import com.garlatix.dalama.szeroeight.other.LoadingFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {
    NavHostFragment host;
    SubscriptionFragment screen;

    /** An unpaid user goes through loading to this screen. */
    @Before
    public void reachTheScreen() {
        LoadingFragment.skipLoading = false;
        MyApplication.userHasSub = false;
        host = LoadingFragmentTest.host();
        screen = LoadingFragmentTest.reachSubscription(host);
    }

    @Test
    public void buyButtonReachesTheBillingFlowAndTheUserStaysUnpaid() {
        ShadowLog.clear();
        screen.getBinding().actionButton.performClick();
        // The supplier is always false, so this simply runs the looper for 300 ms of real time,
        // letting the billing call finish and write its log.
        Host.runUntil(() -> false, 300);
        // The purchase attempt is checked through BillingClient's log line. No activity is
        // started, the flag stays false and the screen stays current.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Unable to buy item, Error response code: 1")));
        assertNull(shadowOf(screen.requireActivity()).getNextStartedActivity());
        assertFalse(MyApplication.userHasSub);
        assertEquals(R.id.subscriptionFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void continueGoesOnToTheLibrary() {
        // The footer text works as the continue control.
        screen.getBinding().footerText.performClick();
        assertTrue(Host.runUntil(() -> host.getNavController().getCurrentDestination().getId() == R.id.modsLibraryFragment, 5000));
    }
}
