/*
 * Robolectric test of the sale subscription screen, which runs a purchase through Offers and, on
 * success, opens the mod kept in SharedViewModel. The test settles purchases itself: each click
 * leaves a purchase pending, and Offers.completePendingPurchase ends it as a success or a failure.
 * reset() uses the same call to clear any purchase left over from an earlier test.
 */
package com.garlatix.dalama.szeroeight.subscription.inapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.R;
import com.garlatix.dalama.szeroeight.mod.data.Description;
import com.garlatix.dalama.szeroeight.mod.data.DownloadFiles;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.Title;

import java.util.Collections;

import offers.OfferStore;
import sdk.offers.Offers;
import viewmodel.SharedViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class SaleSubscriptionFragmentTest {

    @Before
    public void reset() {
        OfferStore.INSTANCE.getCurrentOffer().setValue(null);
        OfferStore.INSTANCE.setPackages(Collections.emptyList());
        Offers.completePendingPurchase(false);
    }

    @Test
    public void staysAfterAFailedPurchaseAndOpensTheModItCameForAfterASuccessfulOne() {
        NavHostFragment host = Host.navHost(null, null, Host.SCREEN, SaleSubscriptionFragment.class, R.id.homePagerCompose, R.id.nav_options, R.id.modRow);
        Mod mod = new Mod(7, new Title("Pistols"), "http://h/7.png", new Description("About"),
                new DownloadFiles(Collections.emptyList()), false);
        // The mod is stored on the activity's shared view model before the screen is created, so
        // the screen can pass it on as openedMod.
        new ViewModelProvider(host.requireActivity()).get(SharedViewModel.class).setOpenedMod(mod);
        SaleSubscriptionFragment screen = Host.screen(host);
        Button buy = screen.getBinding().getPurchaseButton();
        // This purchase is clicked and completed before the looper has run; even as a success it
        // does not navigate, and the screen stays current.
        buy.performClick();
        Offers.completePendingPurchase(true);
        assertEquals(Host.SCREEN, Host.current(host));

        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionFragmentTest.assertSevenImages(screen.getBinding().getImagesList());
        buy.performClick();
        // After loading, a failed purchase also leaves the screen in place.
        Offers.completePendingPurchase(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Host.SCREEN, Host.current(host));

        buy.performClick();
        // Only a successful purchase after loading navigates to modRow, passing the same mod as
        // its argument.
        Offers.completePendingPurchase(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.modRow, Host.current(host));
        assertEquals(mod, host.getNavController().getCurrentBackStackEntry().getArguments().getSerializable("openedMod"));
    }
}
