/*
 * Draws a plain line whose colour, orientation and thickness come from XML attributes read once in
 * init. onMeasure then applies the thickness to the height when the divider is horizontal and to
 * the width otherwise.
 */
package com.drasavio.commoncomponents.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout.HORIZONTAL
import com.drasavio.commoncomponents.R
import androidx.core.content.ContextCompat
import app.outline.AvatarViewStyleable

class TeviDivider(context: Context, attribute: AttributeSet) : View(context, attribute) {
    private var orientation = HORIZONTAL
    /**
     * Replaced in init by the size attribute, or by the divider_thickness dimension when that is
     * unset; 2 only holds before init runs.
     */
    private var dividerSize = 2
    init {
        val defaultSize = resources.getDimensionPixelSize(R.dimen.divider_thickness)
        val attributes = context.theme.obtainStyledAttributes(attribute, AvatarViewStyleable.teviDivider,0,0)
        attributes.apply {
            try {
                // attribute indices: 0 = color, 1 = orientation, 2 = size
                orientation = getInt(1, HORIZONTAL)
                dividerSize = getDimensionPixelSize(2,defaultSize)
                val dividerColor = getColor(0, ContextCompat.getColor(context, R.color.light_gray))
                setBackgroundColor(dividerColor)
            } finally {
                // Recycling in finally releases the typed array even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = if (orientation == HORIZONTAL) widthMeasureSpec else dividerSize
        val measureHeight = if (orientation == HORIZONTAL) dividerSize else heightMeasureSpec
        setMeasuredDimension(measureWidth, measureHeight)
    }
}
