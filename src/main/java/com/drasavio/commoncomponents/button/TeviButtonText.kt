/*
 * A text-only button: transparent fill and stroke, wide horizontal padding, a colour list for the
 * label and the theme's selectableItemBackground as a foreground for touch feedback.
 */
package com.drasavio.commoncomponents.button

import adapters.BindingAdapters
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drasavio.commoncomponents.R

class TeviButtonText(context: Context, attr: AttributeSet) :
    TeviButton(context, attr) {

    override fun applyStyle() {
        setTextAppearance(R.style.TextBodyLarge_Resort)
        // The same cdnButtonCircleLarge value sets both side paddings and the corner radius passed
        // below.
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.cdnButtonCircleLarge)
        setPadding(horizontalMargin, 0,horizontalMargin, 0)
        this.backgroundTintList = null
        BindingAdapters.applyCornerRadius(this, horizontalMargin.toFloat(), null, null, 30)
        strokeColor = ColorStateList.valueOf(
            Color.TRANSPARENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(ContextCompat.getColorStateList(context, R.color.ctnMessageUnRead))
        // Drawn as a foreground, this drawable shows touch feedback above the transparent
        // background.
        foreground = ContextCompat.getDrawable(
            context,
            BindingAdapters.resolveAttribute(android.R.attr.selectableItemBackground, this).resourceId
        )
    }
}
