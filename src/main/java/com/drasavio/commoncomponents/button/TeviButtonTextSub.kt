/*
 * A borderless text button: its init runs after the base applyStyle and sets the background tint
 * to null and the stroke and background to transparent.
 */
package com.drasavio.commoncomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet

class TeviButtonTextSub (context: Context, attr: AttributeSet) : TeviButton(context, attr) {
    init {
        this.backgroundTintList = null
        this.strokeColor = ColorStateList.valueOf(
            Color.TRANSPARENT
        )
        this.setBackgroundColor(Color.TRANSPARENT)
    }
}
