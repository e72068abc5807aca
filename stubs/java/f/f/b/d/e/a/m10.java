/** Stand-in for Google Mobile Ads' mediation adapter registry, set up once per process. */
package f.f.b.d.e.a;

import android.content.Context;

public final class m10 {
    public static m10 a;

    public void a(Context context, String appId) {
    }
}
