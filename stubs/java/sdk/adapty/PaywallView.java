/**
 * Stand-in for Adapty's paywall view: shows the configuration's title, a line per product
 * (period and price) and a close button. It takes no payment.
 */
package sdk.adapty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class PaywallView extends LinearLayout {

    /**
     * Only closing is reported here, while Adapty's paywall event listener also reports actions,
     * product selection, purchases and their failures.
     */
    public interface Listener {
        void onClose();
    }

    public PaywallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void showPaywall(ViewConfiguration config, List<PaywallProduct> products, Listener listener) {
        removeAllViews();
        addText(config.getTitle());
        if (products != null) {
            for (PaywallProduct product : products) {
                addText(product.getSubscriptionDetails().getLocalizedSubscriptionPeriod() + " – "
                        + product.getPrice().getLocalizedString());
            }
        }
        Button close = new Button(getContext());
        close.setText(android.R.string.cancel);
        close.setOnClickListener(v -> listener.onClose());
        addView(close);
    }

    private void addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view);
    }
}
