/*
 * Inflates the account screen's layout without a parent and looks up its period text, price text
 * and two buttons once, so the fragment reads them as fields. The root is cast to LinearLayout, so
 * the layout's top element has to be one.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.garlatix.dalama.szeroeight.R

/** Views of res/layout/fragment_account.xml. */
class FragmentAccountBinding(
    val root: LinearLayout,
    val periodText: TextView,
    val priceText: TextView,
    val primaryButton: Button,
    val secondaryButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentAccountBinding {
            // With a null parent and attachToRoot false, the view is only created here; whoever
            // uses the binding attaches the root later.
            val root = inflater.inflate(R.layout.fragment_account, null, false) as LinearLayout
            return FragmentAccountBinding(
                root,
                root.findViewById(R.id.period_text),
                root.findViewById(R.id.price_text),
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.secondary_button)
            )
        }
    }
}
