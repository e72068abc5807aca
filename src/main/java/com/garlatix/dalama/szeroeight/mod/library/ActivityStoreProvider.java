package com.garlatix.dalama.szeroeight.mod.library;

import androidx.activity.ComponentActivity;

import d.m.b.m;
import d.p.j0;

import h.m.a.a;
import h.m.b.g_2;
import h.m.b.h_2;

/**
 * Supplies the hosting activity's view model store on evaluation, so view models fetched through
 * it are activity-scoped.
 */
public final class ActivityStoreProvider extends h_2 implements a {
    public final m fragment;

    public ActivityStoreProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        ComponentActivity activity = this.fragment.o0();
        g_2.b(activity, "requireActivity()");
        j0 store = activity.i();
        g_2.b(store, "requireActivity().viewModelStore");
        return store;
    }
}
