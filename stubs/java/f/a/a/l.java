/** Stand-in for AdColony's app options: the JSON object of options handed to AdColony. */
package f.a.a;

import org.json.JSONObject;

public final class l {
    public final JSONObject d = new JSONObject();
}
