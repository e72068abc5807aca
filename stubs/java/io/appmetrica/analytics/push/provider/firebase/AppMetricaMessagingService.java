/**
 * Stand-in for AppMetrica Push's Firebase provider: a push is the SDK's when its data carries the
 * key "appmetrica_push"; pushes and tokens handed to it go to logcat (tag "AppMetricaPush").
 */
package io.appmetrica.analytics.push.provider.firebase;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class AppMetricaMessagingService {
    public static final String PUSH_KEY = "appmetrica_push";
    private static final String TAG = "AppMetricaPush";

    public static boolean isNotificationRelatedToSDK(RemoteMessage message) {
        return message.getData().containsKey(PUSH_KEY);
    }

    public void processPush(Context context, RemoteMessage message) {
        Log.i(TAG, "push " + message.getData());
    }

    public void processToken(Context context, String token) {
        Log.i(TAG, "token " + token);
    }
}
