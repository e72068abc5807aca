package app.loading.observers;

import com.garlatix.dalama.szeroeight.other.LoadingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Last step of the chain. The result is ignored, and the next screen opens only while isAdded()
 * is true.
 */
public final class AppOpenShownLambda extends Lambda implements Function1 {
    public final LoadingFragment fragment;

    public AppOpenShownLambda(LoadingFragment loadingFragment) {
        super(1);
        this.fragment = loadingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        if (this.fragment.isAdded()) {
            LoadingFragment.openNextScreen(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
