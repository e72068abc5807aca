/**
 * Stand-in for the offers (subscriptions) SDK: the offers come from a data file on the class path;
 * a purchase is answered unpaid (it stays pending) unless a test's own call settles it.
 */
package sdk.offers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Offers {
    private static final String TAG = "Offers";
    private static final String DATA = "/sdk/offers/offers.json";

    private static PurchaseCallback pending;

    private Offers() {
    }

    public interface LoadCallback {
        void onLoaded(List<Package> packages);
    }

    public interface PurchaseCallback {
        void onResult(boolean purchased);
    }

    public static final class Product {
        private final String id;
        private final String price;
        private final String period;

        public Product(String id, String price, String period) {
            this.id = id;
            this.price = price;
            this.period = period;
        }

        public String getId() {
            return id;
        }

        /** The price as the store shows it, e.g. "$4.99". */
        public String getPrice() {
            return price;
        }

        /** The billing period in ISO 8601, e.g. "P1W". */
        public String getPeriod() {
            return period;
        }
    }

    public static final class Package {
        private final Product product;

        public Package(Product product) {
            this.product = product;
        }

        public Product getProduct() {
            return product;
        }
    }

    /** Reads the offered packages and hands them to the callback on the context's main thread. */
    public static void load(Context context, LoadCallback callback) {
        List<Package> packages = new ArrayList<>();
        try (InputStream in = Offers.class.getResourceAsStream(DATA)) {
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getJSONArray("packages");
            for (int i = 0; i < list.length(); i++) {
                JSONObject product = list.getJSONObject(i).getJSONObject("product");
                packages.add(new Package(new Product(product.getString("id"),
                        product.getString("price"), product.getString("period"))));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(context.getMainLooper()).post(() -> callback.onLoaded(packages));
    }

    /** Starts a purchase; no payment is made here, so it stays pending. */
    public static void purchase(Activity activity, Package item, PurchaseCallback callback) {
        Log.i(TAG, "purchase of " + item.getProduct().getId() + " pending");
        pending = callback;
    }

    /** For tests: settles the pending purchase, if there is one. */
    public static void completePendingPurchase(boolean purchased) {
        PurchaseCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onResult(purchased);
        }
    }
}
