package app.ads;

import android.content.Context;

import com.garlatix.dalama.szeroeight.advertising.AppOpenManager;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Used as the interstitial callback when the app returns to the foreground. When it receives
 * false, an app open ad is shown with a callback that ignores its own result.
 */
public final class AppOpenShowCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AppOpenManager manager;

    public AppOpenShowCallback(final AppOpenManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Unit invoke(final Boolean shown) {
        if (!shown) {
            final Context context = Objects.requireNonNull(manager.currentActivity);
            AdManager.INSTANCE.showAppOpenAd(context, IgnoreResult.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /** Ignores the app open ad's result. */
    static final class IgnoreResult extends Lambda<Unit> implements Function1<Boolean, Unit> {
        static final IgnoreResult INSTANCE = new IgnoreResult();

        IgnoreResult() {
            super(1);
        }

        @Override
        public Unit invoke(final Boolean shown) {
            return Unit.INSTANCE;
        }
    }
}
