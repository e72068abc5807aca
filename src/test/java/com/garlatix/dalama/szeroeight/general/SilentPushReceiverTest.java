/*
 * Sends the silent push broadcast with a JSON payload in the payload extra and expects the
 * receiver to log that payload unchanged as the first message under payloadContentSilent. Idling
 * the main looper lets the receiver run before the check.
 */
package com.garlatix.dalama.szeroeight.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SilentPushReceiverTest {
    @Test
    public void silentPushBroadcastLogsItsPayload() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("torgo.guns.addons.action.ymp.SILENT_PUSH_RECEIVE").putExtra(".extra.payload", "{\"a\":1}"));
        shadowOf(app.getMainLooper()).idle();
        assertEquals("{\"a\":1}", ShadowLog.getLogsForTag("payloadContentSilent").get(0).msg);
    }
}
