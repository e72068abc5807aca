/** Stand-in for a Firebase Realtime Database reference: a path of keys into firebase/database.json. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DatabaseReference {
    private static final ExecutorService READER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Reads the node at the path off the main thread and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        READER.execute(() -> {
            JsonElement node;
            try (Reader in = new InputStreamReader(
                    DatabaseReference.class.getClassLoader().getResourceAsStream("firebase/database.json"),
                    StandardCharsets.UTF_8)) {
                node = JsonParser.parseReader(in);
            } catch (IOException e) {
                // Read failures escape on the reader thread and the listener never hears of them,
                // where Firebase would call onCancelled.
                throw new UncheckedIOException(e);
            }
            for (String key : path.split("/")) {
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        });
    }
}
