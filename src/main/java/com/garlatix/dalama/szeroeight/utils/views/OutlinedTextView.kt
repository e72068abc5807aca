package com.garlatix.dalama.szeroeight.utils.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.ConfigurationCompat

/** A text view whose letters carry a dark outline (a tight shadow all round). */
class OutlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        setShadowLayer(4f, 0f, 0f, Color.BLACK)
    }

    /** Buttons and headings read in capitals: upper-cases the text in the context's locale. */
    fun applyTextCase(context: Context) {
        text = text.toString().uppercase(ConfigurationCompat.getLocales(context.resources.configuration)[0])
    }
}
