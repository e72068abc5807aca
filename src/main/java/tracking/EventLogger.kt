package tracking

import android.os.Bundle
import com.yandex.metrica.YandexMetrica

/** Reports the screens' events to the analytics service, with the bundle's values as attributes. */
object EventLogger {
    @Suppress("DEPRECATION")
    fun logEvent(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any>()
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { attributes[key] = it } }
        YandexMetrica.reportEvent(name, attributes)
    }

    fun reportNavigation() = logEvent(null, "navigate_options")
}
