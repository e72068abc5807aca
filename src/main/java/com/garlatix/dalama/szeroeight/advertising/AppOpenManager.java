/*
 * Shows ads to users without a subscription each time the whole app comes to the foreground. The
 * constructor registers the instance for per-activity callbacks and with the process lifecycle.
 * Activity start and resume keep currentActivity pointing at the latest activity. The process
 * ON_START handler then uses that activity to show a rewarded ad, and an interstitial after it
 * when the rewarded callback passes false.
 */
package com.garlatix.dalama.szeroeight.advertising;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garlatix.dalama.szeroeight.general.MyApplication;

import app.ads.AdManager;
import app.ads.AppOpenShowCallback;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public final MyApplication application;
    /**
     * Null until an activity has started, and never cleared afterwards; the requireNonNull calls
     * below throw NullPointerException while it is null.
     */
    public Activity currentActivity;

    public AppOpenManager(MyApplication app) {
        this.application = app;
        app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground, not
     * for every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onSTART() {
        if (!MyApplication.userHasSub) {
            AdManager.INSTANCE.showRewardedAd(Objects.requireNonNull(currentActivity), new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isClosed) {
                    // currentActivity is read again here, so the interstitial may use a different
                    // activity than the rewarded ad did.
                    if (!isClosed) {
                        AdManager.INSTANCE.showInterstitialAd(Objects.requireNonNull(currentActivity), true, new AppOpenShowCallback(AppOpenManager.this));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume update the reference, so it tracks the most recently started or
        // resumed activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
