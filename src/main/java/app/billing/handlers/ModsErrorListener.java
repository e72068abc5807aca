package app.billing.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garlatix.dalama.szeroeight.mod.data.ModResponse;

public final class ModsErrorListener implements Response.ErrorListener {
    public final ModsViewModel viewModel;

    public ModsErrorListener(ModsViewModel model) {
        viewModel = model;
    }

    /**
     * A failed request is reported through the same value JsonRequest sets, as an error.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.modsLiveData.setValue(new ModResponse(null, String.valueOf(error)));
    }

}
