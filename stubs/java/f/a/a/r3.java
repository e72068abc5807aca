/** Stand-in for AdColony's JSON helpers: put a value into an options object. */
package f.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class r3 {
    public static boolean k(JSONObject json, String key, boolean value) {
        return put(json, key, value);
    }

    public static boolean e(JSONObject json, String key, String value) {
        return put(json, key, value);
    }

    private static boolean put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
