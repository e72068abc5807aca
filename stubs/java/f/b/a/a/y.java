// Stand-in for the Play Billing buy intent request: no store here, so the user cancels.
package f.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class y implements Callable<Bundle> {
    public y(d_2 client, SkuDetails sku, String type) {
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "user cancelled");
        return answer;
    }
}
