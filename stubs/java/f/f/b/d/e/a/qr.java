/** Stand-in for Google Mobile Ads' feature flags. */
package f.f.b.d.e.a;

import android.content.Context;

public final class qr {
    /** Whether initialization is available in this session. */
    public static final ir<Boolean> c3 = new ir<>("gads:init:enabled", true);

    public static void a(Context context) {
    }
}
