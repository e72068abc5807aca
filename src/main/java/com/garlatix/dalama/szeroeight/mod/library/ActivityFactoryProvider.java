package com.garlatix.dalama.szeroeight.mod.library;

import androidx.activity.ComponentActivity;

import d.m.b.m;
import d.p.f0;

import h.m.a.a;
import h.m.b.g_2;
import h.m.b.h_2;

/**
 * Supplies the hosting activity's default view model factory on evaluation, paired with
 * ActivityStoreProvider for activity-scoped view models.
 */
public final class ActivityFactoryProvider extends h_2 implements a {
    public final m fragment;

    public ActivityFactoryProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.o0();
        g_2.b(activity, "requireActivity()");
        f0 factory = activity.m();
        g_2.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
