/*
 * Runs ModsLibraryFragment against a local HTTP content server. It fetches the mod list through a
 * real Volley queue into the activity's ModsViewModel, then checks the rows, premium tags, banner,
 * navigation and error toast. Each test starts a fresh server on a free port and resets its state.
 * The static subscription flag in MyApplication is set before the screen opens. The row helpers
 * read view holders from the fragment's binding, so they work only while the library's view
 * exists.
 */
package com.garlatix.dalama.szeroeight.mod.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.handlers.ModsViewModel;
import app.billing.handlers.ModsErrorListener;
import app.billing.handlers.ModsViewModelOwner;
import app.library.adapter.ModListAdapter;
import app.ui.binding.SpinnerListBinding;

import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;
import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.mod.data.JsonRequest;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.ModList;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;
import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ModsLibraryFragmentTest {
    /**
     * These are the titles in the server's list order; position i is expected to show TITLES[i].
     */
    static final String[] TITLES = {"Modern Weapons Pack", "Sniper Rifles", "Pistols and Revolvers", "Laser Blasters"};

    HttpServer server;
    AppCompatActivity activity;
    NavController nav;
    ModsLibraryFragment library;

    @Before
    public void setUp() throws Exception {
        // The flag is static, so it is reset before each test; otherwise a subscriber test would
        // carry over into the next one.
        MyApplication.userHasSub = false;
        ContentServer.reset();
        // Port 0 lets the system pick a free port; ContentServer.base(server) later gives the URL
        // for it.
        server = ContentServer.start(0);
        Host.startProviders();
    }

    @After
    public void tearDown() {
        // Each test's server is stopped here, since setUp starts a new one every time.
        ContentServer.stop(server);
    }

    /** Hosts the library as the start of a graph with the app's ids, then fetches the list as MainActivity does. */
    void openLibrary() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavHostFragment host = Host.navHost(activity, null, R.id.modsLibraryFragment, ModsLibraryFragment.class,
                R.id.singleModFragment, R.id.subscriptionFragment, R.id.helpFragment, R.id.settingsFragment);
        nav = host.getNavController();
        // The library-to-mod action is added by hand to the graph Host builds, so a click that
        // navigates by action id can find it.
        nav.getGraph().findNode(R.id.modsLibraryFragment).putAction(R.id.action_modsLibraryFragment_to_singleModFragment, new NavAction(R.id.singleModFragment));
        // Waits until the nav host has a primary fragment, since Host.screen reads it on the next
        // line.
        Host.runUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() != null, 2000);
        library = Host.screen(host);

        ModsViewModel model = new ViewModelProvider(activity).get(ModsViewModel.class);
        // The URL is the server base followed by the request and config string resources.
        String url = ContentServer.base(server) + activity.getString(R.string.url_request) + activity.getString(R.string.url_config);
        // Success goes through ModsViewModelOwner and failure through ModsErrorListener, and both
        // write into the same model the fragment observes.
        Volley.newRequestQueue(activity.getApplicationContext()).add(new JsonRequest<>(url, ModList.class, null, new ModsViewModelOwner(model), new ModsErrorListener(model)));
        // The first wait is for any response or error in the LiveData. The second is for rows or a
        // toast, since a failed fetch shows a toast and no rows. The results of both waits are
        // ignored, and the tests assert afterwards.
        Host.runUntil(() -> model.modsLiveData.getValue() != null, 5000);
        Host.runUntil(() -> rows().getChildCount() > 0 || ShadowToast.getLatestToast() != null, 2000);
    }

    RecyclerView rows() {
        return library.getBinding().modsRecycler;
    }

    ModListAdapter.ModViewHolder row(int position) {
        return (ModListAdapter.ModViewHolder) rows().findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsTheServersAddOnsWithThePremiumTagOnEveryEvenOne() {
        openLibrary();
        SpinnerListBinding binding = library.getBinding();
        assertEquals(View.GONE, binding.emptyContainer.getVisibility());
        // A non-subscriber gets exactly one banner view in the container.
        assertEquals(1, binding.adaptiveBannerContainer.getChildCount());
        assertEquals(4, rows().getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            ModListAdapter.ModViewHolder row = row(i);
            // Positions 0 and 2 are premium, so they show the tag and the premium button label;
            // positions 1 and 3 show neither.
            boolean premium = i % 2 == 0;
            assertEquals(TITLES[i], row.binding.title.getText().toString());
            assertEquals(premium ? View.VISIBLE : View.GONE, row.binding.premiumTag.getVisibility());
            assertEquals(activity.getString(premium ? R.string.library_item_btn_prem : R.string.library_item_btn),
                    row.binding.actionBtn.getText().toString());
        }
    }

    @Test
    public void theBannerIsSetUpAndLoadedOnceHoweverOftenItsContainerIsLaidOut() {
        // The log is cleared first, so only banner logs from this test are counted below.
        ShadowLog.clear();
        openLibrary();
        FrameLayout container = library.getBinding().adaptiveBannerContainer;
        // Two extra layout passes still leave one log message starting with "banner ", so the
        // banner is set up and loaded once per container.
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        container.getViewTreeObserver().dispatchOnGlobalLayout();
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(activity.getString(R.string.ads_admob_banner), banner.getAdUnitId());
        assertEquals(1, ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("banner ")).count());
    }

    @Test
    public void aFailedFetchShowsTheErrorToast() {
        // The server answers 500, which goes down the error path: the library shows the
        // download_error toast, sets no adapter and keeps the empty container hidden.
        ContentServer.failWith(500);
        openLibrary();
        assertEquals(activity.getString(R.string.download_error), ShadowToast.getTextOfLatestToast());
        assertNull(rows().getAdapter());
        assertEquals(View.GONE, library.getBinding().emptyContainer.getVisibility());
    }

    @Test
    public void aFreeAddOnOpensItAndAPremiumOneAsksAnUnpaidUserToSubscribe() {
        openLibrary();
        // Position 1 is free (odd), so a click on the whole row opens the mod directly.
        Mod free = ((ModListAdapter) rows().getAdapter()).modList.get(1);
        row(1).itemView.performClick();
        assertEquals(R.id.singleModFragment, nav.getCurrentDestination().getId());
        assertEquals(free, nav.getBackStackEntry(R.id.singleModFragment).getArguments().getSerializable("openedMod"));

        // After the pop, the library's rows are laid out again, so the test waits for row 0's
        // holder before using it.
        nav.popBackStack();
        Host.runUntil(() -> row(0) != null, 2000);
        // Row 0 is premium and the user is not subscribed, so its button leads to the subscription
        // screen instead.
        row(0).binding.actionBtn.performClick();
        assertEquals(R.id.subscriptionFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aSubscriberOpensAPremiumAddOnWithoutABanner() {
        // The flag is set before openLibrary, because the fragment reads it when it builds the
        // rows and the banner.
        MyApplication.userHasSub = true;
        openLibrary();
        // A subscriber gets no banner, and premium row 0 shows the plain button label.
        assertEquals(0, library.getBinding().adaptiveBannerContainer.getChildCount());
        assertEquals(activity.getString(R.string.library_item_btn), row(0).binding.actionBtn.getText().toString());
        Mod premium = ((ModListAdapter) rows().getAdapter()).modList.get(0);
        assertTrue(premium.getForSubUser());
        row(0).binding.actionBtn.performClick();
        assertEquals(R.id.singleModFragment, nav.getCurrentDestination().getId());
        assertEquals(premium, nav.getBackStackEntry(R.id.singleModFragment).getArguments().getSerializable("openedMod"));
    }

    @Test
    public void helpAndSettingsButtonsOpenTheirScreens() {
        openLibrary();
        library.getBinding().toHelpBtn.performClick();
        assertEquals(R.id.helpFragment, nav.getCurrentDestination().getId());
        // Leaving destroys the library's view while the same fragment object is kept, so library
        // is still valid after the pop.
        assertTrue(Host.runUntil(() -> library.getView() == null, 2000));
        nav.popBackStack();
        Host.runUntil(() -> library.getView() != null, 2000);
        // Back on the library, its view is made again and keeps its one banner.
        assertEquals(1, library.getBinding().adaptiveBannerContainer.getChildCount());
        library.getBinding().toSettingsBtn.performClick();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
    }
}
