/** Stand-in for Google Mobile Ads' main-thread handler. */
package f.f.b.d.e.a;

import android.os.Handler;
import android.os.Looper;

public final class hb0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
