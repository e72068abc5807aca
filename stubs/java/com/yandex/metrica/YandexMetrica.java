/** Stand-in for Yandex Metrica: analytics go to logcat. */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    /**
     * Ignores config, including the API key.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activated");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity tracking on");
    }

    public static void reportEvent(String name, Map<String, Object> attributes) {
        Log.i(TAG, "event " + name + " " + attributes);
    }
}
