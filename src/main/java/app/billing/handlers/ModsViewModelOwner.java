package app.billing.handlers;

import f.b.c.q;

public final class ModsViewModelOwner implements q.b_2 {
    public final ModsViewModel viewModel;

    public ModsViewModelOwner(ModsViewModel model) {
        viewModel = model;
    }

}
