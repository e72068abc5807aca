// Stand-in for the Play Billing buy intent request (extra params): no store here, so the user cancels.
package f.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class f0 implements Callable<Bundle> {
    public f0(d_2 client, int requestVersion, SkuDetails sku, String type, f_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "user cancelled");
        return answer;
    }
}
