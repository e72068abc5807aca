package offers

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import sdk.offers.Offers

/** The packages the offers SDK sells; the first one is the current offer. */
object OfferStore {
    val currentOffer = MutableStateFlow<Offer?>(null)
    var packages: List<Offers.Package> = emptyList()

    fun load(context: Context) {
        Offers.load(context) { loaded ->
            packages = loaded
            currentOffer.value = loaded.firstOrNull()?.let { Offer(it) }
        }
    }
}
