package app.loading.observers;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import h.i_2;
import h.m.a.l;
import h.m.b.h_2;

/**
 * Last step of the chain. The result is ignored, and the next screen opens only while G() is true.
 */
public final class LoadingDismissLambda extends h_2 implements l {
    public final LoadingFragment fragment;

    public LoadingDismissLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object g(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.fragment.G()) {
            LoadingFragment.openNextScreen(this.fragment);
        }
        return i_2.a;
    }
}
