package util

import android.content.Context
import android.view.View

object RangeUtils {
    private const val PADDING_DP = 8

    /** Pads a small control, so it looks and is touched as a larger one. */
    @JvmStatic
    fun decorate(view: View, context: Context) {
        val padding = (PADDING_DP * context.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
    }
}
