/*
 * Robolectric tests of the Adapty paywall screen, which builds its view from PaywallCache's view
 * configuration and products. reset() clears the cache and the static flags userHasSub, skipAds
 * and subscriptionScreenShown before each test. One test supplies a configuration and checks the
 * title, the product line and that closing goes home. The other leaves the configuration null and
 * checks that the screen logs the failure, counts a paywall and moves on to the pending options.
 * Analytics events are read back from the YandexMetrica log tag.
 */
package com.garlatix.dalama.szeroeight.subscription.adapty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import ads.AdState;

import com.garlatix.dalama.szeroeight.R;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import paywall.PaywallCache;
import sdk.adapty.PaywallProduct;
import sdk.adapty.ViewConfiguration;
import services.Services;
import tracking.TrackingFlags;
import viewmodel.SharedViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class AdaptyFragmentTest {

    @Before
    public void reset() {
        PaywallCache.INSTANCE.setViewConfiguration(null);
        PaywallCache.INSTANCE.setProducts(null);
        MyApplication.userHasSub = false;
        TrackingFlags.skipAds = false;
        AdState.subscriptionScreenShown = false;
    }

    private static List<String> events() {
        // Collects, in order, the message texts logged under that tag, for the contains() checks
        // below.
        return ShadowLog.getLogsForTag("YandexMetrica").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void showsThePaywallAndClosingItGoesHome() {
        PaywallCache.INSTANCE.setViewConfiguration(new ViewConfiguration("Go premium"));
        PaywallCache.INSTANCE.setProducts(Collections.singletonList(new PaywallProduct(
                new PaywallProduct.SubscriptionDetails("1 week"), new PaywallProduct.Price("$4.99"))));
        NavHostFragment host = Host.navHost(null, null, Host.SCREEN, AdaptyFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow);
        AdaptyFragment screen = Host.screen(host);
        ViewGroup paywall = (ViewGroup) screen.requireView();
        // Children 0, 1 and 2 of the paywall view are taken as the title, the product line and the
        // close control.
        assertEquals("Go premium", ((TextView) paywall.getChildAt(0)).getText().toString());
        // The product line joins the period and the price with an en dash: "1 week" and "$4.99"
        // give "1 week – $4.99".
        assertEquals("1 week – $4.99", ((TextView) paywall.getChildAt(1)).getText().toString());
        // The count is read before closing, so the +1 below measures only what closing adds.
        int count = Services.INSTANCE.adManager().getPaywallCount();

        paywall.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homePagerCompose, Host.current(host));
        assertEquals(count + 1, Services.INSTANCE.adManager().getPaywallCount());
        assertTrue(events().contains("event user_close_sub_screen {}"));
    }

    @Test
    public void withoutViewConfigurationLogsTheFailureCountsAndGoesOn() {
        NavHostFragment host = Host.navHost(null, null, Host.SCREEN, AdaptyFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow);
        // The pending options are set on the activity's shared view model before the screen
        // exists, so the failure path goes to nav_options instead of home.
        new ViewModelProvider(host.requireActivity()).get(SharedViewModel.class).setPendingOptions("options");
        int count = Services.INSTANCE.adManager().getPaywallCount();
        // Running the pending transactions creates the screen, which starts its paywall path with
        // a null configuration.
        Host.screen(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdState.subscriptionScreenShown);
        assertTrue(events().contains("event failed_open_adapty {error=AdaptyFragment.showPaywall viewConf is null}"));
        assertEquals(count + 1, Services.INSTANCE.adManager().getPaywallCount());
        assertEquals(R.id.nav_options, Host.current(host));
        assertTrue(events().contains("event navigate_options {}"));
    }
}
