/*
 * Starts MainActivity against a local content server and checks the mod list its view model
 * publishes. The server runs once for the whole class and is reset after each test, so a failure
 * set by one test does not reach the next. start waits up to 10 seconds for the first published
 * response and returns it.
 */
package com.garlatix.dalama.szeroeight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import app.billing.handlers.ModsViewModel;

import com.garlatix.dalama.szeroeight.mod.data.Mod;
import com.garlatix.dalama.szeroeight.mod.data.ModResponse;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;
import torgo.guns.addons.Host;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The port comes from the content.port system property, falling back to the server's
        // default.
        server = ContentServer.start(Integer.getInteger("content.port", ContentServer.DEFAULT_PORT));
    }

    @AfterClass
    public static void stopServer() {
        ContentServer.stop(server);
    }

    @After
    public void resetServer() {
        // Resetting undoes settings such as failWith.
        ContentServer.reset();
    }

    private static ModResponse start() {
        Host.startProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ModsViewModel model = activity.viewModel.getValue();
        // The view model is taken through its lazy holder, and the wait ends as soon as any
        // response, data or error, is set.
        Host.runUntil(() -> model.modsLiveData.getValue() != null, 10_000);
        return model.modsLiveData.getValue();
    }

    @Test
    public void startFetchesTheListAndMarksEveryEvenPositionForSubscribers() {
        ModResponse response = start();
        assertNull(response.getError());
        List<Mod> mods = response.getData();
        assertEquals(List.of(101, 102, 103, 104), mods.stream().map(Mod::getId).collect(Collectors.toList()));
        // Positions 0 and 2 are marked for subscribers and 1 and 3 are not.
        assertEquals(List.of(true, false, true, false), mods.stream().map(Mod::getForSubUser).collect(Collectors.toList()));
    }

    @Test
    public void aFailedFetchIsReportedAsAnError() {
        // With the server answering 500, the response has to carry an error and no data.
        ContentServer.failWith(500);
        ModResponse response = start();
        assertNull(response.getData());
        assertNotNull(response.getError());
    }
}
