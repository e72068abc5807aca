/*
 * Hosts the main screen and, on first creation, fetches the add-on list over the network into the
 * shared view model. onCreate gets the lazily created ModsViewModel and builds the URL from string
 * resources with requestUrl. It then queues a Volley GET whose success and error listeners both
 * wrap that view model, so either outcome lands there.
 */
package com.garlatix.dalama.szeroeight.general;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.garlatix.dalama.szeroeight.mod.data.JsonRequest;
import com.garlatix.dalama.szeroeight.mod.data.ModList;

import app.billing.handlers.ModsErrorListener;
import app.billing.handlers.ModsViewModel;
import app.billing.handlers.ModsViewModelOwner;

import java.nio.charset.StandardCharsets;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import torgo.guns.addons.R;

public final class MainActivity extends AppCompatActivity {

    /**
     * The view model is bound to this activity's store and default factory through the two
     * provider lambdas, is created on the first getValue call, and survives configuration changes.
     */
    public final Lazy<ModsViewModel> viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ModsViewModel.class),
            new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Skipped when state is being restored, so a rotation does not repeat the request and the
        // retained view model is used instead.
        if (savedInstanceState == null) {
            ModsViewModel modsViewModel = viewModel.getValue();
            String requestUrl = requestUrl(this);

            Context context = MyApplication.getInstance().getApplicationContext();
            // Uses the application context so the new queue does not hold a reference to this
            // activity.
            RequestQueue queue = Volley.newRequestQueue(context);
            Request<ModList> request = new JsonRequest<>(requestUrl, ModList.class, null,
                    new ModsViewModelOwner(modsViewModel), new ModsErrorListener(modsViewModel));
            queue.add(request);
        }

    }

    /** The add-on list's URL, made from the url_main, url_request and url_config resources. */
    public static String requestUrl(Context context) {
        String urlBase = context.getString(R.string.url_main);
        String urlReq = context.getString(R.string.url_request);
        String urlConf = context.getString(R.string.url_config);

        // The base URL resource is Base64 encoded with 17 extra leading and 24 extra trailing characters
        String decodedBase = new String(Base64.decode(urlBase, Base64.URL_SAFE), StandardCharsets.UTF_8);
        // For a 50-character decoded string, this keeps characters 17 onward (33 characters), and
        // the next line drops the last 24, leaving 9. A decoded text under 41 characters makes the
        // min and max clamps yield an empty base instead of throwing, and the URL is then just
        // url_request plus url_config.
        String withoutPrefix = decodedBase.substring(Math.min(17, decodedBase.length()));
        String baseUrl = withoutPrefix.substring(0, Math.max(withoutPrefix.length() - 24, 0));
        String requestUrl = baseUrl + urlReq + urlConf;
        return requestUrl;
    }
}
