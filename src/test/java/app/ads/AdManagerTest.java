/*
 * Checks what the app tries to show when it comes back to the foreground. backToForeground sends a
 * plain activity to the background, clears the log, brings it back and returns the ad log messages
 * written during the return. A non-subscriber is expected to get four attempts in a fixed order,
 * and a subscriber none.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private ActivityController<Activity> activity;

    @Before
    public void start() {
        // The subscribed flag is static, so it is reset to begin each test as a non-subscriber.
        MyApplication.userHasSub = false;
        Host.startProcessLifecycle();
        activity = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void stop() {
        activity.pause().stop().destroy();
        // Runs main-looper tasks due in the next second, so work posted during teardown finishes
        // before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The app goes to the background and comes back; returns the ad attempts made meanwhile. */
    private List<String> backToForeground() {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clearing the log here keeps only the messages from the return to the foreground.
        ShadowLog.clear();
        activity.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogs().stream().filter(log -> log.tag.equals("AdManager") || log.tag.equals("Ads"))
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void backInTheForegroundANonSubscriberGetsRewardedThenInterstitialThenAppOpenAttempts() {
        assertEquals(List.of("rewarded not loaded", "interstitial not loaded",
                "app open " + activity.get().getString(R.string.ads_admob_open) + ": No fill.",
                "interstitial " + AdManager.interstitialAdUnitId + ": No fill."), backToForeground());

        // After setting the flag, the same round trip has to produce no attempt at all.
        MyApplication.userHasSub = true;
        assertEquals(List.of(), backToForeground());
    }
}
