package offers

import android.content.Context
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.icu.text.MeasureFormat
import java.time.Period
import sdk.offers.Offers

/** The offered subscription package, with its texts for the screens. */
class Offer(val item: Offers.Package) {

    /** The billing period in the context's language, e.g. "1 week". */
    fun periodText(context: Context): String {
        val period = Period.parse(item.product.period)
        val measure = when {
            period.years > 0 -> Measure(period.years, MeasureUnit.YEAR)
            period.months > 0 -> Measure(period.months, MeasureUnit.MONTH)
            period.days % 7 == 0 -> Measure(period.days / 7, MeasureUnit.WEEK)
            else -> Measure(period.days, MeasureUnit.DAY)
        }
        val locale = context.resources.configuration.locales[0]
        return MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE).format(measure)
    }

    fun priceText(): String = item.product.price
}
