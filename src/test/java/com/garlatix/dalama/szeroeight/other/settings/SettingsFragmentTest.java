package com.garlatix.dalama.szeroeight.other.settings;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.other.help.HelpFragmentTest;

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

    @Test
    public void reachesHelpAndLibrary() {
        NavHostFragment host = HelpFragmentTest.host(R.id.settingsFragment);
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(1, settings.getBinding().contentFrame.getChildCount());
        NavController nav = host.getNavController();
        settings.getBinding().rightIcon.performClick();
        assertEquals(R.id.helpFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        settings.getBinding().leftIcon.performClick();
        assertEquals(R.id.modsLibraryFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void subscribersGetNoBanner() {
        MyApplication.userHasSub = true;
        NavHostFragment host = HelpFragmentTest.host(R.id.settingsFragment);
        SettingsFragment settings = (SettingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(0, settings.getBinding().contentFrame.getChildCount());
    }
}
