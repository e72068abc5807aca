/*
 * Supplies the activity's ViewModelStore to MainActivity's ViewModelLazy on demand, because the
 * field initializer runs before the activity is attached, when getViewModelStore would throw.
 */
package com.garlatix.dalama.szeroeight.general;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
