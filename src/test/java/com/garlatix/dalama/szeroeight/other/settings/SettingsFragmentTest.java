/*
 * Robolectric tests of the settings screen. host() makes settings the start of a graph with help
 * and a plain library node, then idles the looper so the screen is created. The two tests differ
 * only in MyApplication.userHasSub, which setUp clears. An unpaid user gets one view in the banner
 * container and a subscriber gets none; the buttons must reach help and the library.
 */
package com.garlatix.dalama.szeroeight.other.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.other.help.HelpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    @Before
    public void setUp() {
        Host.startProviders();
        MyApplication.userHasSub = false;
    }

    /** Shows settings (the start), help and, as a plain Fragment, the library, in a visible activity. */
    static NavHostFragment host() {
        NavHostFragment host = Host.navHost(null, null, R.id.settingsFragment, SettingsFragment.class, R.id.helpFragment, HelpFragment.class, R.id.modsLibraryFragment);
        // Idling runs the start destination's transaction, so Host.screen finds the settings
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void reachesHelpAndLibrary() {
        NavHostFragment host = host();
        SettingsFragment settings = Host.screen(host);
        assertEquals(1, settings.getBinding().adaptiveBannerContainer.getChildCount());
        NavController nav = host.getNavController();
        settings.getBinding().toHelpBtn.performClick();
        assertEquals(R.id.helpFragment, nav.getCurrentDestination().getId());
        // Popping returns to settings, so the library button is clicked from there.
        nav.popBackStack();
        settings.getBinding().toModsBtn.performClick();
        assertEquals(R.id.modsLibraryFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void subscribersGetNoBanner() {
        // The flag is set before host(), so the screen sees it when its view is created.
        MyApplication.userHasSub = true;
        NavHostFragment host = host();
        SettingsFragment settings = Host.screen(host);
        assertEquals(0, settings.getBinding().adaptiveBannerContainer.getChildCount());
    }
}
