package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.garlatix.dalama.szeroeight.general.MyApplication;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    @Before
    public void reset() {
        MyApplication.userHasSub = false;
        Host.startProviders();
    }

    /** The process comes back to the foreground: ProcessLifecycleOwner goes through ON_STOP and ON_START. */
    private static List<String> adAttempts() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ShadowLog.clear();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogs().stream().filter(log -> log.tag.equals("AdManager") || log.tag.equals("Ads"))
                .map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void backInTheForegroundANonSubscriberGetsRewardedThenInterstitialThenAppOpenAttempts() {
        Robolectric.buildActivity(Activity.class).setup();
        assertEquals(List.of("rewarded not loaded", "interstitial not loaded",
                "app open " + AdManager.appOpenAdUnitId + ": No fill.",
                "interstitial " + AdManager.interstitialAdUnitId + ": No fill."), adAttempts());

        MyApplication.userHasSub = true;
        assertEquals(List.of(), adAttempts());
    }
}
