package app.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * One line of an information list (the donation info screen adds one per paragraph): a bullet and
 * the text set with [setContent].
 */
class InfoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val bullet = AppCompatTextView(context).apply { text = "\u2022" }
    private val content = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(0, pad / 2, 0, pad / 2)
        bullet.setPadding(0, 0, pad, 0)
        addView(bullet)
        addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setContent(text: CharSequence?) {
        content.text = text
    }
}
