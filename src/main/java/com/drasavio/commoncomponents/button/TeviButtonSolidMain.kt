/*
 * A filled primary button style: rounded corners, padding from the base dimens, the toolbar height
 * as minimum height, and colour selectors for background and text.
 */
package com.drasavio.commoncomponents.button

import adapters.BindingAdapters
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drasavio.commoncomponents.R

class TeviButtonSolidMain(context: Context, attr: AttributeSet) :
    TeviButton(context, attr) {

    override fun applyStyle() {
        cornerRadius = dimen8

        minHeight = resources.getDimensionPixelSize(
            BindingAdapters.resolveAttribute(R.attr.actionBarSize,this).run {
                this.resourceId
            })
        setPadding(dimen13, dimen8, dimen13, dimen8)

        setTextAppearance(R.style.TextBodyLarge_Resort)
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.ctnButtonMainBackground)
        setTextColor(ContextCompat.getColorStateList(context, R.color.ctnTextInvert))
        // Follows setTextColor so the icon uses the same ctnTextInvert state list as the label.
        iconTint = textColors
    }
}
