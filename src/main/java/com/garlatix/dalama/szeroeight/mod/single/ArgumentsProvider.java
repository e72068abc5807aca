package com.garlatix.dalama.szeroeight.mod.single;

import android.os.Bundle;

import d.m.b.m;

import h.m.a.a;
import h.m.b.h_2;

/**
 * Returns the fragment's bundle on evaluation. A null bundle fails with IllegalStateException
 * naming the fragment, rather than passing null on.
 */
public final class ArgumentsProvider extends h_2 implements a {
    public final m fragment;

    public ArgumentsProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object a() {
        Bundle bundle = this.fragment.g;
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
