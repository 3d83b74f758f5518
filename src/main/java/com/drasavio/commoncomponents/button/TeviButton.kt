/*
 * A MaterialButton base that clears insets, minimum sizes and all-caps, centres content, then
 * calls applyStyle so subclasses set their look, overriding values read from XML.
 */
package com.drasavio.commoncomponents.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.button.MaterialButton
import com.drasavio.commoncomponents.R

open class TeviButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(
    context, attrs, defStyleAttr
) {
    /**
     * Must stay above init: subclasses read them inside applyStyle, which init calls.
     */
    val dimen13 = resources.getDimensionPixelSize(R.dimen.MarginLayoutDefault)
    val dimen8 = resources.getDimensionPixelSize(R.dimen.cornerRadiusDefault)

    protected open fun applyStyle() {

    }

    init {
        this.insetBottom = 0
        this.insetTop = 0
        this.gravity = Gravity.CENTER
        this.minHeight = 0
        this.minWidth = 0
        this.isAllCaps = false
        this.isClickable = true
        this.applyStyle()
    }
}
