/*
 * Checks how purchases set the subscribed flag and get acknowledged. connect resets the flag,
 * starts the application's billing client with a BillingSetupListener and idles the main looper so
 * the connection completes before any purchase arrives. purchase builds a Purchase from JSON with
 * the given product, state and acknowledged flag and the fixed token tok1. One test checks a torgo
 * purchase is acknowledged once and sets the flag, one that state 4 sets nothing and another
 * product is not acknowledged, and one that a purchase query restores the status only for an
 * acknowledged purchase.
 */
package app.billing.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.billing.BillingSetupListener;
import app.billing.PurchaseQueryListener;
import app.billing.SubscriptionStatus;
import app.billing.SubscriptionViewModel;

import com.android.billingclient.api.Purchase;
import com.garlatix.dalama.szeroeight.general.MyApplication;

import f.b.a.a.d_2;
import f.b.a.a.s;

import java.util.Collections;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdateListenerTest {
    d_2 client;
    PurchaseUpdateListener listener;

    static Purchase purchase(String product, int state, boolean acknowledged) throws JSONException {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"tok1\",\"purchaseState\":" + state
                + ",\"acknowledged\":" + acknowledged + "}");
    }

    @Before
    public void connect() {
        MyApplication.userHasSub = false;
        client = (d_2) MyApplication.getBillingClient();
        client.startConnection(new BillingSetupListener(new SubscriptionViewModel(), client));
        // Lets the posted connection callbacks run before the listener is built.
        shadowOf(Looper.getMainLooper()).idle();
        listener = new PurchaseUpdateListener((MyApplication) RuntimeEnvironment.getApplication());
    }

    @Test
    public void newTorgoPurchaseIsAcknowledgedOnceAndSetsTheFlag() throws JSONException {
        listener.a(s.l, Collections.singletonList(purchase("torgo", 0, false)));
        // Waits up to 5 seconds for the first acknowledgment.
        assertTrue(Host.runUntil(() -> !client.acknowledged.isEmpty(), 5000));
        // The condition never holds, so this only keeps running for 200 ms, time in which a second
        // acknowledgment of tok1 would show up in the list.
        Host.runUntil(() -> false, 200);
        assertEquals(Collections.singletonList("tok1"), client.acknowledged);
        assertTrue(MyApplication.userHasSub);
    }

    @Test
    public void pendingPurchaseSetsNothingAndAnotherProductIsNotAcknowledged() throws JSONException {
        // A torgo purchase with state 4 must leave the flag false.
        listener.a(s.l, Collections.singletonList(purchase("torgo", 4, false)));
        Host.runUntil(() -> false, 300);
        assertFalse(MyApplication.userHasSub);
        // A different product with state 0 must not lead to any acknowledgment.
        listener.a(s.l, Collections.singletonList(purchase("other", 0, false)));
        Host.runUntil(() -> false, 300);
        assertTrue(client.acknowledged.isEmpty());
    }

    @Test
    public void purchaseQueryRestoresTheFlagOnlyForAnAcknowledgedPurchase() throws JSONException {
        SubscriptionViewModel model = new SubscriptionViewModel();
        // An unacknowledged purchase with state 4 has to leave the model at FREE.
        new PurchaseQueryListener(model).onPurchasesQueried(s.l, Collections.singletonList(purchase("torgo", 4, false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionStatus.FREE, model.subscriptionStatus.getValue());
        // An acknowledged torgo purchase with state 0 moves the model to SUB and sets the flag.
        new PurchaseQueryListener(model).onPurchasesQueried(s.l, Collections.singletonList(purchase("torgo", 0, true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionStatus.SUB, model.subscriptionStatus.getValue());
        assertTrue(MyApplication.userHasSub);
    }
}
