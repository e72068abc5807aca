/*
 * Checks that JsonRequest turns a JSON array of mod objects into a ModList and passes the outcome
 * to a ModsViewModel through the ModsViewModelOwner and ModsErrorListener it was built with. Each
 * test first calls parseNetworkResponse on raw UTF-8 bytes, the step Volley runs on its worker. It
 * then calls deliverResponse or deliverError, the step Volley runs on delivery. Finally it reads
 * the ModResponse left in modsLiveData.
 */
package com.garlatix.dalama.szeroeight.mod.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.billing.handlers.ModsViewModel;
import app.billing.handlers.ModsErrorListener;
import app.billing.handlers.ModsViewModelOwner;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonRequestTest {
    static final String MOD = "{\"id\":%d,\"title\":{\"rendered\":\"Mod %d\"},\"jetpack_featured_media_url\":\"http://h/%d.png\","
            + "\"content\":{\"rendered\":\"<p>About %d</p>\"},\"meta_box\":{\"download_files\":[{\"name\":\"f%d.mcaddon\",\"url\":\"http://h/f%d\"}]}}";

    /**
     * The request is never queued, so its URL is not fetched. Both callbacks wrap the same model,
     * so success and failure land in the same LiveData.
     */
    static JsonRequest<ModList> request(ModsViewModel model) {
        return new JsonRequest<>("http://localhost/", ModList.class, null,
                new ModsViewModelOwner(model), new ModsErrorListener(model));
    }

    static ModList parse(JsonRequest<ModList> request, String json) {
        // When parsing fails, the Volley Response carries an error and a null result, so this
        // helper suits only input that is expected to parse.
        Response<ModList> response = request.parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8)));
        return response.result;
    }

    @Test
    public void parsesTheServerShapeAndMarksEvenPositionsForSubscribers() {
        ModsViewModel model = new ModsViewModel();
        JsonRequest<ModList> request = request(model);
        StringBuilder json = new StringBuilder("[");
        // With i from 1 to 3, three objects are joined by commas, giving ids 1, 2 and 3 at list
        // positions 0, 1 and 2.
        for (int i = 1; i <= 3; i++) {
            json.append(i > 1 ? "," : "").append(String.format(MOD, i, i, i, i, i, i));
        }
        ModList list = parse(request, json.append("]").toString());
        assertEquals(3, list.size());
        // Position 1 holds id 2, so every field should show the number 2 from its template slot.
        Mod second = list.get(1);
        assertEquals(2, second.getId());
        assertEquals("Mod 2", second.getTitle().getText());
        assertEquals("http://h/2.png", second.getTitleImage());
        assertEquals("<p>About 2</p>", second.getDescription().getText());
        assertEquals(new DownloadFile("f2.mcaddon", "http://h/f2"), second.getDownloads().getList().get(0));

        // After delivery, the flags follow list position, not id: positions 0 and 2 (ids 1 and 3)
        // are marked for subscribers, and position 1 (id 2) is not.
        request.deliverResponse(list);
        ModResponse delivered = model.modsLiveData.getValue();
        assertNull(delivered.getError());
        assertTrue(delivered.getData().get(0).getForSubUser());
        assertFalse(delivered.getData().get(1).getForSubUser());
        assertTrue(delivered.getData().get(2).getForSubUser());
    }

    @Test
    public void emptyListAndBrokenJsonAreErrors() {
        ModsViewModel model = new ModsViewModel();
        JsonRequest<ModList> request = request(model);
        // "[]" parses to an empty list. Delivering it does not give empty data but an error
        // response with null data and the message "empty_or_null".
        request.deliverResponse(parse(request, "[]"));
        assertEquals(new ModResponse(null, "empty_or_null"), model.modsLiveData.getValue());

        // "[{" is cut-off JSON, so parsing fails and the Response is not a success.
        Response<ModList> broken = request.parseNetworkResponse(new NetworkResponse("[{".getBytes(StandardCharsets.UTF_8)));
        assertFalse(broken.isSuccess());
        // The error goes through ModsErrorListener and replaces the stored value with null data
        // and a message naming Volley's ParseError.
        request.deliverError(broken.error);
        assertNull(model.modsLiveData.getValue().getData());
        assertTrue(model.modsLiveData.getValue().getError().contains("ParseError"));
    }
}
