package offers

import com.garlatix.dalama.szeroeight.subscription.inapp.SaleSubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the sale screen's purchase button enabled only while there is an offer to buy. */
class SaleOfferCollector(
    private val fragment: SaleSubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OfferStore.currentOffer.collect { fragment.binding.purchaseButton.isEnabled = it != null }
    }
}
