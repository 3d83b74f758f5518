package com.drasavio.commoncomponents.textview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text with a dark halo around its glyphs, so counts such as a gift's "x5" stay readable over any
 * animation behind them.
 */
class TeviMagicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setShadowLayer(2 * resources.displayMetrics.density, 0f, 0f, Color.BLACK)
    }
}
