package com.drasavio.android.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.drasavio.android.R

class RoundEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    // Define your min and max corner radius in dp
    private val minCornerRadius = 12 // For 6 or more lines
    private val maxCornerRadius = 40 // For 1 line

    init {
        // Set up listener for text change and initial measurement
        addTextChangedListener(afterTextChanged = { _ -> updateCornerRadius() })
        viewTreeObserver.addOnGlobalLayoutListener {
            updateCornerRadius()
        }
    }

    fun updateCornerRadius() {
        val lineCountAtLeastOne = if(lineCount > 0) lineCount else 1
        // Calculates a factor based on lines. Between 0.0 (at 1 line) and 1.0 (at 6+ lines).
        val fraction = (lineCountAtLeastOne.coerceIn(1, 6) - 1) / 5f
        val radiusDp =
            (maxCornerRadius - fraction * (maxCornerRadius - minCornerRadius)).toInt() * resources.displayMetrics.density

        val gradientDrawable = GradientDrawable().apply {
            setCornerRadius(radiusDp)
            setColor(ContextCompat.getColor(context, R.color.colorWindowBackground))
            setStroke(
                (1 * resources.displayMetrics.density).toInt(), // Stroke width in pixels
                ContextCompat.getColor(context, R.color.colorOutline)
            )
        }
        background = gradientDrawable
    }
}
