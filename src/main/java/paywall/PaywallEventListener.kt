/*
 * Closes the paywall screen through AdaptyFragment when the paywall view reports closing.
 */
package paywall

import com.garlatix.dalama.szeroeight.subscription.adapty.AdaptyFragment
import sdk.adapty.PaywallView

class PaywallEventListener(private val fragment: AdaptyFragment) : PaywallView.Listener {

    override fun onClose() = fragment.closeScreen()
}
