package offers

import com.garlatix.dalama.szeroeight.subscription.inapp.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the subscription screen's purchase button enabled only while there is an offer to buy. */
class SubscriptionOfferCollector(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OfferStore.currentOffer.collect { fragment.binding.purchaseButton.isEnabled = it != null }
    }
}
