/*
 * Returns the hosting activity's ViewModelStore whenever it is invoked, for use as the store
 * producer in a lazy view model lookup.
 */
package com.garlatix.dalama.szeroeight.mod.library;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.fragment.requireActivity();
        // Because the store belongs to the activity, the view model lives as long as the activity
        // does and not just as long as this fragment.
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
