package com.drasavio.commoncomponents.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in [typeface]; a null typeface leaves the text's own font. Works on every
 * API level, unlike TypefaceSpan(Typeface), which needs API 28.
 */
class TeviTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
    }
}
