package app.billing.handlers;

import f.b.c.q;

public final class ModsViewModelHolder implements q.a {
    public final ModsViewModel viewModel;

    public ModsViewModelHolder(ModsViewModel model) {
        viewModel = model;
    }

}
