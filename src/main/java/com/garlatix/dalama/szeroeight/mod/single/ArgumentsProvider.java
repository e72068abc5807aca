/*
 * Supplies the fragment's arguments bundle on demand, so that NavArgsLazy can read navigation
 * arguments from it.
 */
package com.garlatix.dalama.szeroeight.mod.single;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // Absent arguments fail here on first access instead of producing empty arguments. For
        // SingleModFragment that is the first getArgs() call.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
