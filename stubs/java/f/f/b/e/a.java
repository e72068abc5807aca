/** Stand-in for Google Mobile Ads' adaptive banner size: full container width, height from it. */
package f.f.b.e;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public final class a {
    public static AdSize K(Activity activity, View container) {
        float density = activity.getResources().getDisplayMetrics().density;
        float width = container.getWidth();
        if (width == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        int widthDp = (int) (width / density);
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
