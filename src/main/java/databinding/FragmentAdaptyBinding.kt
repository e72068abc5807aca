package databinding

import android.view.LayoutInflater
import com.garlatix.dalama.szeroeight.R
import sdk.adapty.PaywallView

/** Views of res/layout/fragment_adapty.xml: the paywall view is the whole screen. */
class FragmentAdaptyBinding(val root: PaywallView, val paywallView: PaywallView) {
    companion object {
        fun inflate(inflater: LayoutInflater): FragmentAdaptyBinding {
            val root = inflater.inflate(R.layout.fragment_adapty, null, false) as PaywallView
            return FragmentAdaptyBinding(root, root)
        }
    }
}
