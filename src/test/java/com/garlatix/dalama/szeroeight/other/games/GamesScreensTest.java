/*
 * Robolectric tests for the games list, the game screen and the way back, run in a small
 * navigation host rather than the app's graph. host() gives the three screens the ids GAMES, GAME
 * and DONATE, then adds the app's action ids to the GAMES node so the fragments' own navigate
 * calls resolve. openGame navigates with a gameSrc argument, as a tap in the list would. After
 * each navigation or click the main looper is idled, so fragment transactions and dialog
 * dismissals have run before the asserts.
 */
package com.garlatix.dalama.szeroeight.other.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatix.dalama.szeroeight.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class GamesScreensTest {
    /**
     * These destination ids belong to this test only; they just need to be distinct within the
     * graph built in host().
     */
    static final int GAMES = 1;
    static final int GAME = 2;
    static final int DONATE = 3;

    FragmentActivity activity;
    NavHostFragment navHost;
    NavController nav;

    @Before
    public void host() {
        // Picasso's provider is started first so that image loading in the list rows has a
        // context.
        Host.startProviders();
        // The screens' dialogs are MaterialAlertDialogs: the host gives them a MaterialComponents theme.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set on the activity before setup(), so it is in place when onCreate runs
        // and the fragments inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar_Bridge);
        activity = controller.setup().get();
        navHost = Host.navHost(activity, null, GAMES, GamesFragment.class, GAME, GameFragment.class, DONATE);
        nav = navHost.getNavController();
        // The actions are added to the GAMES node only, so these navigations work from the list
        // screen. Without them, navigating by action id fails as an unknown action.
        nav.getGraph().findNode(GAMES).putAction(R.id.action_go_to_game, new NavAction(GAME));
        nav.getGraph().findNode(GAMES).putAction(R.id.action_go_to_donate, new NavAction(DONATE));
        // Lets the start destination's transaction and first layout run before any test calls
        // screen().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The primary navigation fragment of the host's child manager is the screen currently shown.
     */
    Fragment screen() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    void openGame(String src) {
        Bundle args = new Bundle();
        args.putString("gameSrc", src);
        nav.navigate(R.id.action_go_to_game, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheDatabaseGamesAndATapOpensTheGameWithItsUrl() {
        RecyclerView list = screen().requireView().findViewById(R.id.games_recycler);
        // Three rows are expected from the games database. They arrive asynchronously, so the
        // looper is polled for up to 5 seconds.
        assertTrue(Host.runUntil(() -> list.getChildCount() == 3, 5000));
        assertEquals("Sky Jumper", ((TextView) list.getChildAt(1).findViewById(R.id.game_title)).getText().toString());

        // Row 1 is the second game. Tapping it should navigate to GAME with that game's URL as
        // gameSrc.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GAME, nav.getCurrentDestination().getId());
        assertEquals("https://games.example.com/sky-jumper/", nav.getCurrentBackStackEntry().getArguments().getString("gameSrc"));
    }

    @Test
    public void gameScreenLoadsGameHtmlWithTheEscapedSourceAndItsExitDialogLeaves() {
        // The source contains & and quote characters, so the test can check they are escaped
        // inside the iframe's src attribute: & becomes &amp; and each " becomes &quot;.
        openGame("https://g.test/play?id=1&name=\"x\"");
        WebView web = screen().requireView().findViewById(R.id.web_view);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("file:///android_asset/", page.baseUrl);
        assertTrue(page.data, page.data.contains("<iframe src=\"https://g.test/play?id=1&amp;name=&quot;x&quot;\""));

        screen().requireView().findViewById(R.id.exit_button).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves GAME current. The next tap on exit opens a new
        // dialog, which is fetched again with getLatestDialog.
        exit.findViewById(R.id.game_exit_cancel).performClick();
        assertFalse(exit.isShowing());
        assertEquals(GAME, nav.getCurrentDestination().getId());

        screen().requireView().findViewById(R.id.exit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.game_exit_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GAMES, nav.getCurrentDestination().getId());
    }

    @Test
    public void blankSourceShowsTheNoGameDialogWhoseButtonGoesBack() {
        // A single space counts as a blank source, so the game screen shows the no-game dialog and
        // loads no page.
        openGame(" ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("BACK TO GAMES", ((TextView) dialog.findViewById(R.id.no_game_exit_btn)).getText().toString());

        // The dialog's one button both dismisses the dialog and goes back to the list.
        dialog.findViewById(R.id.no_game_exit_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(GAMES, nav.getCurrentDestination().getId());
    }
}
