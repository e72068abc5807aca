package app.billing.handlers;

import com.android.volley.Response;

public final class ModsViewModelOwner implements Response.Listener {
    public final ModsViewModel viewModel;

    public ModsViewModelOwner(ModsViewModel model) {
        viewModel = model;
    }

    /**
     * Not called: JsonRequest.deliverResponse writes the result into viewModel itself.
     */
    @Override
    public void onResponse(Object response) {
    }

}
