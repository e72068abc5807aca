/** Stand-in for Google Mobile Ads' internal logger. */
package f.f.b.d.a.x;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    public static void E2(String message) {
        Log.i(TAG, message);
    }

    public static void Q2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
