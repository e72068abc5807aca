package billing

import kotlinx.coroutines.flow.MutableStateFlow

object BillingConfig {
    /** The in-app offers (OfferStore) sell the subscription unless set otherwise. */
    val provider = MutableStateFlow(BillingProvider.RevenueCat)
}
