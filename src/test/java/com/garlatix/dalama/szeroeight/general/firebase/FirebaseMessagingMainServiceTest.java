/*
 * Checks that the manifest routes messaging events to FirebaseMessagingMainService and that the
 * service passes on only analytics pushes and new tokens. handedOn reads what the service logged
 * under the push tag, in order. A message without the appmetrica_push key must leave nothing, then
 * one with that key and a new token give two entries.
 */
package com.garlatix.dalama.szeroeight.general.firebase;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingMainServiceTest {
    static List<String> handedOn() {
        return ShadowLog.getLogsForTag("AppMetricaPush").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void analyticsPushesAndEveryNewTokenAreHandedOnOtherPushesDropped() {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // The first service matching this package's messaging intent must be this one.
        assertEquals(FirebaseMessagingMainService.class.getName(), services.get(0).serviceInfo.name);

        FirebaseMessagingMainService service = Robolectric.setupService(FirebaseMessagingMainService.class);
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "other")));
        assertEquals(0, handedOn().size());
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("appmetrica_push", "{}")));
        service.onNewToken("token-1");
        // The push is logged with its data map, then the token, in call order.
        assertEquals(List.of("push {appmetrica_push={}}", "token token-1"), handedOn());
    }
}
