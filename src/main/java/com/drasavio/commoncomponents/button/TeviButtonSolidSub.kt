/*
 * A filled secondary button style whose text and icon colour come from the
 * teviAttrTextInfoContrast theme attribute and whose background and stroke share the cdnBackground
 * colour.
 */
package com.drasavio.commoncomponents.button

import adapters.BindingAdapters
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import com.drasavio.commoncomponents.R

class TeviButtonSolidSub(context: Context, attr: AttributeSet) :
    TeviButton(context, attr) {

    override fun applyStyle() {
        cornerRadius = dimen8
        setPadding(dimen13, 0,  dimen13, 0)

        minHeight = resources.getDimensionPixelSize(
            BindingAdapters.resolveAttribute(R.attr.actionBarSize,this).run {
                this.resourceId
            })

        val typedValue = TypedValue()
        val a = context.theme.obtainStyledAttributes(
            intArrayOf(
                R.attr.teviAttrTextInfoContrast
            )
        )
        // The value is copied into typedValue before recycle, so reading its data afterwards does
        // not touch the recycled array.
        a.getValue(0, typedValue)
        a.recycle()
        setTextColor(ColorStateList.valueOf(typedValue.data))
        iconTint = textColors

        backgroundTintList = ColorStateList.valueOf(
            BindingAdapters.resolveAttribute(R.attr.cdnBackground, this).data
        )
        // The stroke matches the fill, so the outline blends into the background.
        strokeColor = backgroundTintList
        setTextAppearance(R.style.TextBodyLarge_Resort)
    }
}
