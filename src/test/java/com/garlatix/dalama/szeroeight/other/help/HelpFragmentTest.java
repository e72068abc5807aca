/*
 * Robolectric test of the help screen, hosted as the start of a three-node graph together with
 * settings and a plain library node. It checks the list rows, the ad flag and the two navigation
 * buttons. setUp starts Picasso's provider and clears the static subscription flag, so the screen
 * takes the unpaid path that loads an ad.
 */
package com.garlatix.dalama.szeroeight.other.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.other.settings.SettingsFragment;

import app.ui.binding.ItemHelpBinding;
import app.ui.help.HelpAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {
    @Before
    public void setUp() {
        Host.startProviders();
        MyApplication.userHasSub = false;
    }

    @Test
    public void listsNumberedEntriesAndReachesLibraryAndSettings() {
        // Passing a null activity makes Host build a new FragmentActivity for this graph.
        NavHostFragment host = Host.navHost(null, null, R.id.helpFragment, HelpFragment.class, R.id.settingsFragment, SettingsFragment.class, R.id.modsLibraryFragment);
        shadowOf(Looper.getMainLooper()).idle();
        HelpFragment help = Host.screen(host);
        RecyclerView list = help.getBinding().helpRecycler;
        String[] questions = help.getResources().getStringArray(R.array.help_questions);
        // There is one row per entry of the help_questions array. Numbering starts at 1, so
        // position 0 shows "1".
        assertEquals(questions.length, list.getAdapter().getItemCount());
        ItemHelpBinding first = ((HelpAdapter.HelpViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("1", first.number.getText().toString());
        assertEquals(questions[0], first.title.getText().toString());
        assertEquals(View.VISIBLE, first.headerImage.getVisibility());
        // The second entry has no image (-1001).
        ItemHelpBinding second = ((HelpAdapter.HelpViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("2", second.number.getText().toString());
        assertEquals(View.GONE, second.headerImage.getVisibility());
        // That row, recycled for an entry with an image, shows its header again.
        list.getAdapter().onBindViewHolder(list.findViewHolderForAdapterPosition(1), 0);
        assertEquals(View.VISIBLE, second.headerImage.getVisibility());
        // The ad is expected to load because setUp left userHasSub false.
        assertTrue(help.adLoaded);

        NavController nav = host.getNavController();
        help.getBinding().toModsBtn.performClick();
        assertEquals(R.id.modsLibraryFragment, nav.getCurrentDestination().getId());
        // Popping returns to help, so the settings button is clicked from the same screen.
        nav.popBackStack();
        help.getBinding().toSettingsBtn.performClick();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
    }
}
