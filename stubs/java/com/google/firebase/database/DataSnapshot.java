/** Stand-in for a Firebase Realtime Database snapshot: one JSON node, converted with Gson. */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The node as the type the indicator names, or null when there is no value at the path. */
    public <T> T getValue(GenericTypeIndicator<T> indicator) {
        if (node == null || node.isJsonNull()) {
            return null;
        }
        return new Gson().fromJson(node, indicator.type());
    }
}
