/*
 * Inflates the in-app subscription layout without a parent and looks up its image list and
 * purchase button once. The root is cast to LinearLayout, so the layout's top element has to be
 * one.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.garlatix.dalama.szeroeight.R

/** Views of res/layout/fragment_inapp_subscription.xml. */
class FragmentSubscriptionBinding(
    val root: LinearLayout,
    val imagesList: RecyclerView,
    val purchaseButton: Button
) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentSubscriptionBinding {
            // Passing a null parent leaves attaching the root to the caller.
            val root = inflater.inflate(R.layout.fragment_inapp_subscription, null, false) as LinearLayout
            return FragmentSubscriptionBinding(
                root,
                root.findViewById(R.id.images_list),
                root.findViewById(R.id.purchase_button)
            )
        }
    }
}
