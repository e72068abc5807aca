/*
 * Hosts CategoryFragment as the start screen of a navigation graph and drives it from a
 * ModsViewModel whose selected category and mods are set before the screen is made. The view model
 * comes from the activity's ViewModelProvider, so anything that asks that activity's provider for
 * ModsViewModel gets this same instance. The tests check the list with its ad slots, opening a
 * tapped mod, and leaving for the library when the category is empty.
 */
package com.garlatix.dalama.szeroeight.mod.library;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import category.ModsAdapter;

import com.garlatix.dalama.szeroeight.mod.data.Description;
import com.garlatix.dalama.szeroeight.mod.data.DownloadFiles;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.Title;
import com.garlatix.dalama.szeroeight.mod.data.mods.Category;

import common.AppConfig;

import java.util.Arrays;
import java.util.List;

import kotlin.Triple;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torgo.guns.addons.Host;
import torgo.guns.addons.R;
import viewmodel.ModsViewModel;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    AppCompatActivity activity;
    ModsViewModel viewModel;

    @Before
    public void setUp() {
        // Ads are switched on before any screen is made, and the ad slot assertions below rely on
        // this.
        AppConfig.showAds = true;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new ViewModelProvider(activity).get(ModsViewModel.class);
        // The last argument, "Rifles", is the text the screen's title view is expected to show.
        viewModel.setSelectedCategory(new Category(3, 2, "", "", "Rifles"));
    }

    /**
     * Fresh instances from this helper are compared with the adapter's items, so the test relies
     * on Mod having value equality.
     */
    static Mod mod(int id) {
        return new Mod(id, new Title("Mod " + id), "", new Description(""), new DownloadFiles(List.of()), false);
    }

    NavController host() {
        // The graph holds the single-mod and library destinations so that the screen's navigation
        // has targets. Idling the main looper lets the fragment commit and its first observers
        // run.
        NavController nav = Host.navHost(activity, null, Host.SCREEN, CategoryFragment.class, R.id.singleModFragment, R.id.modsLibraryFragment).getNavController();
        shadowOf(getMainLooper()).idle();
        return nav;
    }

    @Test
    public void listsTheModsWithAnAdSlotAfterEachAndOpensATappedOneOnce() {
        // The list of two mods in this Triple is what the screen should show.
        viewModel.setCategoryMods(new Triple<>(1, false, List.of(mod(1), mod(2))));
        NavController nav = host();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertTrue(Host.runUntil(() -> recycler.getChildCount() > 0, 5_000));

        assertEquals("Rifles", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // Two mods become four items, each mod followed by a null ad slot, so mod(2) sits at
        // position 2 and the ad view type at position 1.
        assertEquals(Arrays.asList(mod(1), null, mod(2), null), ((ModsAdapter) recycler.getAdapter()).getItems());
        assertEquals(ModsAdapter.AD, recycler.getAdapter().getItemViewType(1));
        // The ads stand-in fills no banner, so the screen's banner is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());

        // Child 2 is mod(2)'s row. Idling lets the click's navigation finish before the
        // destination is read.
        recycler.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.singleModFragment, nav.getCurrentDestination().getId());
        assertEquals(mod(2), nav.getCurrentBackStackEntry().getArguments().getSerializable("openedMod"));
        // Both of the screen's coroutines may open the mod; only one does.
        assertTrue(nav.popBackStack());
        assertEquals(Host.SCREEN, nav.getCurrentDestination().getId());
    }

    @Test
    public void anEmptyCategoryLeavesForTheLibrary() {
        viewModel.setCategoryMods(new Triple<>(1, false, List.of()));
        // With no mods, the screen navigates to the library by itself while host() idles, so that
        // is the current destination.
        NavController nav = host();
        assertEquals(R.id.modsLibraryFragment, nav.getCurrentDestination().getId());
    }
}
