/*
 * Exercises SingleModFragment with mods read from a local content server's list and files
 * downloaded from that server into the app's external Downloads folder. open() hosts the screen in
 * a graph that starts at the library id, then navigates to it with the mod under "openedMod". The
 * helpers step through the storage permission, then the confirm, install, check and done dialogs,
 * then the final chooser intent. setUp grants storage permissions, and tests of the request flow
 * deny them first. Each test gets a fresh server and a reset subscription flag.
 */
package com.garlatix.dalama.szeroeight.mod.single;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatix.dalama.szeroeight.general.MyApplication;
import com.garlatix.dalama.szeroeight.mod.data.DownloadFile;
import com.garlatix.dalama.szeroeight.mod.data.DownloadFiles;
import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.google.gson.Gson;
import com.karumi.dexter.DexterActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;
import torgo.guns.addons.Host;
import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class SingleModFragmentTest {
    /**
     * Both storage permissions are granted or denied together, and this array is passed back as
     * the request's permissions in grantThroughDexter.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private HttpServer server;
    private Application app;
    private File downloads;

    @Before
    public void setUp() throws Exception {
        MyApplication.userHasSub = false;
        app = RuntimeEnvironment.getApplication();
        Host.startProviders();
        server = ContentServer.start(0);
        // Downloaded files and their ".temp" partial files both land in this folder, and the tests
        // check for both names.
        downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // With permissions granted up front, a tap leads straight to the confirm dialog. The
        // denial tests override this.
        shadowOf(app).grantPermissions(STORAGE);
    }

    @After
    public void tearDown() {
        ContentServer.stop(server);
    }

    @Test
    public void showsTheAddOnWithItsFilesNumberedFromOne() throws Exception {
        // Mod 101 has two download files, which show as rows counted from 1, not 0.
        View view = open(mod(101)).requireView();
        assertEquals("Modern Weapons Pack", text(view, R.id.screenTitle));
        assertEquals("Modern Weapons Pack", text(view, R.id.title));
        assertTrue(text(view, R.id.text).startsWith("Twelve modern guns with their own ammo"));
        assertEquals("1", text(row(view, 0), R.id.count));
        assertEquals("modern-weapons.mcaddon", text(row(view, 0), R.id.title));
        assertEquals("2", text(row(view, 1), R.id.count));
        assertEquals("modern-weapons-textures.mcpack", text(row(view, 1), R.id.title));
    }

    @Test
    public void downloadLeadsThroughInstallAndCheckToTheGame() throws Exception {
        View view = open(mod(101)).requireView();
        AlertDialog confirm = tapDownload(view);
        assertEquals(app.getString(R.string.download_start), shadowOf(confirm).getMessage());
        AlertDialog install = clickYesAndWaitForNext(confirm);
        File file = new File(downloads, "modern-weapons.mcaddon");
        // The saved file must match the server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(ContentServer.dataDir().resolve("files/modern-weapons.mcaddon")), Files.readAllBytes(file.toPath()));
        assertEquals(app.getString(R.string.install_start), shadowOf(install).getMessage());
        // While the install dialog shows, the title switches to the in-progress text. After the
        // check, it goes back to the mod's title and the progress is hidden.
        assertEquals(app.getString(R.string.install_in_progress), text(view, R.id.screenTitle));

        AlertDialog check = clickYesAndWaitForNext(install);
        assertEquals(app.getString(R.string.check_start), shadowOf(check).getMessage());
        assertEquals(app.getString(R.string.check_in_progress), text(view, R.id.screenTitle));
        AlertDialog done = clickYesAndWaitForNext(check);
        assertEquals(app.getString(R.string.check_done), shadowOf(done).getMessage());
        assertEquals("Modern Weapons Pack", text(view, R.id.screenTitle));
        assertEquals(View.GONE, view.findViewById(R.id.actionProgress).getVisibility());

        // Confirming the done dialog starts a chooser that wraps an ACTION_VIEW intent for the
        // game's package, with a content URI from the app's FileProvider under "downloads".
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent game = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals("com.mojang.minecraftpe", game.getPackage());
        assertEquals("content://torgo.guns.addons.provider/downloads/modern-weapons.mcaddon", game.getData().toString());
        // The URI leads the game to that file through the provider.
        Robolectric.buildContentProvider(FileProvider.class).create();
        try (Cursor cursor = app.getContentResolver().query(game.getData(), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(file.getName(), cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(file.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void aFirstTapAsksForThePermissionsAndTheDialogFollowsTheGrant() throws Exception {
        // With permissions denied, the tap shows no dialog but starts Dexter's permission
        // activity; the confirm dialog appears only after the grant.
        shadowOf(app).denyPermissions(STORAGE);
        View view = open(mod(101)).requireView();
        row(view, 0).findViewById(R.id.actionBtn).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(app.getString(R.string.download_start), shadowOf(grantThroughDexter()).getMessage());
    }

    @Test
    public void aTapAfterADenialAsksAgainAfterTheRationale() throws Exception {
        shadowOf(app).denyPermissions(STORAGE);
        // Setting the rationale flags mimics an earlier denial; the flow still ends in the confirm
        // dialog once both permissions are granted.
        for (String permission : STORAGE) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        View view = open(mod(101)).requireView();
        row(view, 0).findViewById(R.id.actionBtn).performClick();
        assertEquals(app.getString(R.string.download_start), shadowOf(grantThroughDexter()).getMessage());
    }

    @Test
    public void aFileMissingOnTheServerShowsFileNotFoundAndEnablesTheButtonsAgain() throws Exception {
        // The file of mod 104 is not on the server.
        View view = open(mod(104)).requireView();
        AlertDialog confirm = tapDownload(view);
        shadowOf(getMainLooper()).idle();
        // While the confirm dialog is open, the row's button stays disabled.
        assertFalse(row(view, 0).findViewById(R.id.actionBtn).isEnabled());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.runUntil(() -> ShadowToast.getLatestToast() != null, 10000));
        assertEquals(app.getString(R.string.file_not_found), ShadowToast.getTextOfLatestToast());
        // After the failure toast, the button is enabled again, and neither the final file nor its
        // ".temp" file is left behind.
        assertTrue(Host.runUntil(() -> row(view, 0).findViewById(R.id.actionBtn).isEnabled(), 1000));
        assertFalse(new File(downloads, "laser-blasters.mcaddon").exists());
        assertFalse(new File(downloads, "laser-blasters.mcaddon.temp").exists());
    }

    @Test
    public void leavingTheScreenMidDownloadCancelsItAndRemovesTheTempFile() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The handler sends 4096 bytes and then blocks on the latch before sending a second chunk,
        // so the download stays in progress until release. A length of 0 in sendResponseHeaders
        // means a chunked body of unknown length.
        server.createContext("/slow/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[4096]);
                out.flush();
                release.await();
                out.write(new byte[4096]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Mod mod = mod(102);
        String base = ContentServer.base(server);
        // This copy of mod 102 has one file, which points at the slow handler.
        Mod slow = new Mod(mod.getId(), mod.getTitle(), mod.getTitleImage(), mod.getDescription(),
                new DownloadFiles(Collections.singletonList(new DownloadFile("slow.mcaddon", base + "/slow/slow.mcaddon"))), false);
        View view = open(slow).requireView();
        AlertDialog confirm = tapDownload(view);
        File temp = new File(downloads, "slow.mcaddon.temp");
        try {
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Waits until the first chunk reaches the ".temp" file, which shows the download
            // began, before leaving the screen.
            assertTrue(Host.runUntil(() -> temp.length() > 0, 10000));
            view.findViewById(R.id.backBtn).performClick();
            assertTrue(Host.runUntil(() -> !temp.exists(), 10000));
        } finally {
            // The latch is released in finally, so the handler thread is freed even when an
            // assertion fails.
            release.countDown();
        }
        // The condition is never true, so this only lets 500 ms pass while the released transfer
        // ends. Afterwards, no file may exist and no newer dialog may have shown.
        Host.runUntil(() -> false, 500);
        assertFalse(temp.exists());
        assertFalse(new File(downloads, "slow.mcaddon").exists());
        assertEquals(confirm, ShadowAlertDialog.getLatestAlertDialog());
    }

    /** The add-on with this id, as the content stand-in lists it. */
    private Mod mod(int id) throws Exception {
        // Reads the server's list with Gson as Mod[] and returns the first entry with this id; it
        // throws an AssertionError if there is none.
        try (Reader reader = new InputStreamReader(new URL(ContentServer.base(server) + ContentServer.LIST_PATH).openStream(), StandardCharsets.UTF_8)) {
            for (Mod mod : new Gson().fromJson(reader, Mod[].class)) {
                if (mod.getId() == id) {
                    return mod;
                }
            }
        }
        throw new AssertionError("no add-on " + id);
    }

    /** Opens the add-on screen from a library stand-in, as the app's graph does. */
    private SingleModFragment open(Mod mod) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup, so the activity is created with the app's theme.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // The graph starts at the library id, so the mod screen sits above it on the back stack.
        NavHostFragment host = Host.navHost(activity, null, R.id.modsLibraryFragment, R.id.singleModFragment, SingleModFragment.class);
        Bundle args = new Bundle();
        args.putSerializable("openedMod", mod);
        host.getNavController().navigate(R.id.singleModFragment, args);
        shadowOf(getMainLooper()).idle();
        return Host.screen(host);
    }

    /** Taps the first file's button: with the permissions granted, Dexter reports at once and the dialog shows. */
    private static AlertDialog tapDownload(View view) {
        row(view, 0).findViewById(R.id.actionBtn).performClick();
        // A null here means the tap showed no dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Opens the permission screen Dexter asked for, which asks the system; the user grants both. */
    private AlertDialog grantThroughDexter() {
        // Builds Dexter's activity from the intent the app started, and asserts that it asked the
        // system for a permission.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertNotNull(shadowOf(dexter).getLastRequestedPermission());
        shadowOf(app).grantPermissions(STORAGE);
        // Request code 42 comes back with both permissions granted. Idling lets the result reach
        // the screen, so it can show its dialog.
        dexter.onRequestPermissionsResult(42, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static AlertDialog clickYesAndWaitForNext(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits up to 10 s until a different dialog becomes the latest one, and fails if the same
        // dialog stays.
        assertTrue(Host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog, 10000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View row(View view, int position) {
        // The child index equals the adapter position only while every row is laid out and the
        // list is not scrolled.
        return ((RecyclerView) view.findViewById(R.id.downloadsRecycler)).getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
