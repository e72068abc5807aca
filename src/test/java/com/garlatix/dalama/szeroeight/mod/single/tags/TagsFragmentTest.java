/*
 * Hosts TagsFragment for tag 7 and checks several cases: it loads that tag's first page from a
 * content server into the activity's ModsViewModel, lists it, reuses the cached result for a new
 * screen, and hides its progress when loading fails. One server serves the whole class, started on
 * the "content.port" system property or ContentServer.DEFAULT_PORT. Because of that, its failure
 * mode is reset after each test rather than the server being restarted. The view model's tags
 * supply the "Guns" title for id 7.
 */
package com.garlatix.dalama.szeroeight.mod.single.tags;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import category.ModsAdapter;

import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.mods.Category;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.ContentServer;
import torgo.guns.addons.Host;
import torgo.guns.addons.R;
import viewmodel.ModsViewModel;

@RunWith(RobolectricTestRunner.class)
public class TagsFragmentTest {
    static HttpServer server;

    AppCompatActivity activity;
    ModsViewModel viewModel;

    @BeforeClass
    public static void startServer() throws Exception {
        // Integer.getInteger falls back to DEFAULT_PORT when the property is unset.
        server = ContentServer.start(Integer.getInteger("content.port", ContentServer.DEFAULT_PORT));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop(server);
    }

    @Before
    public void setUp() {
        Host.startProviders();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel = new ViewModelProvider(activity).get(ModsViewModel.class);
        // Category 7 is named "Guns", and tag(7) passes the same id to the screen.
        viewModel.setTags(List.of(new Category(7, 4, "", "", "Guns")));
    }

    @After
    public void tearDown() {
        // Clears any failWith setting, so a 500 from one test does not carry into the next on the
        // shared server.
        ContentServer.reset();
    }

    /**
     * The "tagId" bundle becomes the start destination's arguments in host().
     */
    static Bundle tag(int id) {
        Bundle args = new Bundle();
        args.putInt("tagId", id);
        return args;
    }

    NavController host() {
        NavController nav = Host.navHost(activity, tag(7), Host.SCREEN, TagsFragment.class, R.id.singleModFragment, R.id.modsLibraryFragment).getNavController();
        shadowOf(getMainLooper()).idle();
        return nav;
    }

    @Test
    public void listsPageOneOfTheTagAndOpensATappedAddOnAfterTheInterstitial() {
        NavController nav = host();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Waits up to 10 s for the adapter and the first row, since the page is loaded over HTTP.
        assertTrue(Host.runUntil(() -> recycler.getAdapter() != null && recycler.getChildCount() > 0, 10_000));

        assertEquals("Guns", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        // getTagMods is keyed by the tag id as the string "7", and the first value of the Triple
        // is page 1.
        assertEquals(1, (int) viewModel.getTagMods().get("7").getFirst());
        List<Mod> items = ((ModsAdapter) recycler.getAdapter()).getItems();
        assertEquals(4, items.size());
        assertEquals(101, items.get(0).getId());
        assertEquals("Modern Weapons Pack", ((TextView) recycler.getChildAt(0).findViewById(R.id.mod_title)).getText().toString());

        // Tapping position 1 opens id 102. AdManager logs "interstitial not loaded", and
        // navigation still goes ahead.
        recycler.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("AdManager").stream().anyMatch(log -> log.msg.equals("interstitial not loaded")));
        assertEquals(R.id.singleModFragment, nav.getCurrentDestination().getId());
        assertEquals(102, ((Mod) nav.getCurrentBackStackEntry().getArguments().getSerializable("openedMod")).getId());
    }

    @Test
    public void aNewScreenForACachedTagListsItWithoutLoadingAgain() {
        host();
        // Waits until tag 7 is cached. After that, the server fails every request, so the second
        // screen's four items can only come from the cache.
        assertTrue(Host.runUntil(() -> viewModel.getTagMods().containsKey("7"), 10_000));
        ContentServer.failWith(500);
        NavHostFragment again = Host.navHost(activity, tag(7), Host.SCREEN, TagsFragment.class);
        shadowOf(getMainLooper()).idle();
        TagsFragment tags = Host.screen(again);
        assertEquals(4, ((ModsAdapter) tags.getBinding().recycler.getAdapter()).getItems().size());
    }

    @Test
    public void aFailedLoadHidesTheProgressAndListsNothing() {
        ContentServer.failWith(500);
        host();
        View progress = activity.findViewById(R.id.progress);
        // On failure, the progress is hidden, no adapter is set and no tag is cached.
        assertTrue(Host.runUntil(() -> progress.getVisibility() == View.GONE, 10_000));
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter());
        assertTrue(viewModel.getTagMods().isEmpty());
    }
}
