/*
 * Robolectric test of the in-app subscription screen. Its buy button stays disabled until the
 * offer and its image list have loaded, and a completed purchase takes the user home.
 * assertSevenImages is shared with SaleSubscriptionFragmentTest. reset() clears OfferStore,
 * settles any pending purchase as a failure and clears the static flags, since all of these live
 * across tests.
 */
package com.garlatix.dalama.szeroeight.subscription.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdState;

import com.garlatix.dalama.szeroeight.R;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.Collections;

import offers.OfferStore;
import sdk.offers.Offers;
import services.Services;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    @Before
    public void reset() {
        OfferStore.INSTANCE.getCurrentOffer().setValue(null);
        OfferStore.INSTANCE.setPackages(Collections.emptyList());
        Offers.completePendingPurchase(false);
        AdState.subscriptionScreenShown = false;
        MyApplication.userHasSub = false;
    }

    /** The list holds the seven images, and the ones on screen show their drawables. */
    static void assertSevenImages(RecyclerView list) {
        // The adapter must hold seven items, but only the children the RecyclerView has laid out
        // are checked for a drawable; items off screen are not inspected.
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNotNull(((ImageView) list.getChildAt(i)).getDrawable());
        }
    }

    @Test
    public void showsSevenImagesAndGoesHomeOnceThePurchaseCompletes() {
        NavHostFragment host = Host.navHost(null, null, Host.SCREEN, SubscriptionFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow);
        SubscriptionFragment screen = Host.screen(host);
        // The flag is already set once the screen has been created.
        assertTrue(AdState.subscriptionScreenShown);
        Button buy = screen.getBinding().getPurchaseButton();
        // Before the looper runs the button is disabled, so the click and completion below change
        // nothing.
        assertFalse(buy.isEnabled());
        buy.performClick();
        Offers.completePendingPurchase(true);
        assertEquals(Host.SCREEN, Host.current(host));

        shadowOf(Looper.getMainLooper()).idle();
        assertSevenImages(screen.getBinding().getImagesList());
        assertTrue(buy.isEnabled());
        int count = Services.INSTANCE.adManager().getPaywallCount();
        // After loading, the click starts a purchase that waits for completePendingPurchase; until
        // that call the screen stays.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Host.SCREEN, Host.current(host));

        Offers.completePendingPurchase(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.homePagerCompose, Host.current(host));
        // The completed purchase adds one to the paywall count, sets userHasSub and goes home.
        assertEquals(count + 1, Services.INSTANCE.adManager().getPaywallCount());
        assertTrue(MyApplication.userHasSub);
    }
}
