package analytics

import android.os.Bundle
import com.yandex.metrica.YandexMetrica

/** Reports app events, with the bundle's entries as attributes, to the analytics SDK. */
object AnalyticsLogger {
    fun logEvent(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any?>()
        bundle?.keySet()?.forEach { attributes[it] = bundle.get(it) }
        YandexMetrica.reportEvent(name, attributes)
    }
}
