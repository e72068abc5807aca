// Stand-in for the Play Billing helper that reads service answers and logs.
package f.f.b.d.e.e;

import android.os.Bundle;
import android.util.Log;

public final class a {
    /** The response code in a service answer. */
    public static int a(Bundle bundle, String tag) {
        return bundle.getInt("RESPONSE_CODE");
    }

    /** The debug message in a service answer. */
    public static String d(Bundle bundle, String tag) {
        return bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
