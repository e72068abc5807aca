/*
 * Robolectric tests of the account screen, which shows the period and price of the current
 * subscription offer according to the billing provider held in BillingConfig. open() sets that
 * provider and only then hosts the screen under Host.SCREEN, so the screen reads the provider when
 * it is created; the other ids are plain destinations. reset() empties OfferStore's current offer
 * and packages and PaywallCache's products, because these singletons outlive each test.
 */
package com.garlatix.dalama.szeroeight.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import billing.AccountClickListener;
import billing.BillingConfig;
import billing.BillingProvider;

import com.garlatix.dalama.szeroeight.R;

import java.util.Collections;

import offers.OfferStore;
import paywall.PaywallCache;
import sdk.adapty.PaywallProduct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {

    @Before
    public void reset() {
        OfferStore.INSTANCE.getCurrentOffer().setValue(null);
        OfferStore.INSTANCE.setPackages(Collections.emptyList());
        PaywallCache.INSTANCE.setProducts(null);
    }

    private static AccountFragment open(BillingProvider provider) {
        BillingConfig.INSTANCE.getProvider().setValue(provider);
        // Each call builds a new host and activity, so every open() gives a screen bound to the
        // current provider and cache.
        return Host.screen(Host.navHost(null, null, Host.SCREEN, AccountFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow));
    }

    private static String text(AccountFragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePeriodAndPriceOfTheLoadedOffer() {
        // Loads the offer and idles the looper, so the current offer is set before open() builds
        // the screen.
        OfferStore.INSTANCE.load(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        AccountFragment screen = open(BillingProvider.RevenueCat);
        // With RevenueCat the offer's values are shown as "Weekly plan: " followed by the value.
        assertEquals("Weekly plan: 1 week", text(screen, R.id.period_text));
        assertEquals("Weekly plan: $4.99", text(screen, R.id.price_text));
    }

    @Test
    public void showsAdaptysProductItsFallbackOrNothingWithoutAProvider() {
        // With Adapty the cached product's period and price are shown as given, with no "Weekly
        // plan" prefix.
        PaywallCache.INSTANCE.setProducts(Collections.singletonList(new PaywallProduct(
                new PaywallProduct.SubscriptionDetails("7 days"), new PaywallProduct.Price("3,99 €"))));
        AccountFragment screen = open(BillingProvider.Adapty);
        assertEquals("7 days", text(screen, R.id.period_text));
        assertEquals("3,99 €", text(screen, R.id.price_text));

        // With no cached products, Adapty falls back to the plain "Weekly plan" text in both
        // fields.
        PaywallCache.INSTANCE.setProducts(null);
        screen = open(BillingProvider.Adapty);
        assertEquals("Weekly plan", text(screen, R.id.period_text));
        assertEquals("Weekly plan", text(screen, R.id.price_text));

        // With provider None, both fields stay empty.
        screen = open(BillingProvider.None);
        assertEquals("", text(screen, R.id.period_text));
        assertEquals("", text(screen, R.id.price_text));
    }

    @Test
    public void buttonsOpenTheStoresSubscriptionsPageAndGoBack() {
        NavHostFragment host = Host.navHost(null, null, Host.SCREEN, AccountFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow);
        AccountFragment screen = Host.screen(host);
        // The primary button starts an ACTION_VIEW intent for the store's subscriptions URL; the
        // activity's shadow records it for getNextStartedActivity.
        screen.requireView().findViewById(R.id.primary_button).performClick();
        Intent started = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(AccountClickListener.SUBSCRIPTIONS_URL, started.getDataString());

        screen.requireView().findViewById(R.id.secondary_button).performClick();
        // After the secondary button pops Host.SCREEN, the only back-stack entry, the controller
        // has no current destination left.
        assertNull(host.getNavController().getCurrentDestination());
    }
}
