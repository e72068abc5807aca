package paywall

import sdk.adapty.PaywallProduct
import sdk.adapty.ViewConfiguration

/** Adapty's paywall as last fetched: its view configuration and products (null until then). */
object PaywallCache {
    var products: List<PaywallProduct>? = null
    var viewConfiguration: ViewConfiguration? = null
}
