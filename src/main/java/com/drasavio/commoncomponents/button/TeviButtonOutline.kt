/*
 * An outlined button style: a stroke from ctnOutLine, medium height, horizontal padding, rounded
 * corners and a background tint taken from the cdnBackground theme attribute.
 */
package com.drasavio.commoncomponents.button

import adapters.BindingAdapters
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.drasavio.commoncomponents.R

class TeviButtonOutline(context: Context, attr: AttributeSet) :
    TeviButton(context, attr) {

    override fun applyStyle() {
        strokeColor = ContextCompat.getColorStateList(context, R.color.ctnOutLine)
        minHeight = resources.getDimensionPixelSize(R.dimen.cdnButtonHeightMedium)
        setPadding(resources.getDimensionPixelSize(R.dimen.MarginItemDefault), 0,resources.getDimensionPixelSize(R.dimen.MarginItemDefault),0)
        strokeWidth = resources.getDimensionPixelSize(R.dimen.dividerHeightDefault)
        setTextAppearance(R.style.TextBodyLarge_Resort)
        // Uses the data field of the resolved cdnBackground value as a single colour for every
        // state.
        setBackgroundTintList(
            ColorStateList.valueOf(
                BindingAdapters.resolveAttribute(R.attr.cdnBackground, this).data
            )
        )
        setTextAppearance(R.style.TextBodyLarge_Resort)
        cornerRadius = resources.getDimensionPixelSize(R.dimen.cornerRadiusDefault)
        // Runs after setTextAppearance so the icon takes whatever text colours that style applied.
        iconTint = textColors
    }
}
