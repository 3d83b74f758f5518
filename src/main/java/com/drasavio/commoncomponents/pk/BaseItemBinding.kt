package com.drasavio.commoncomponents.pk

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of [PkSeekBarView]'s progress bar: the bar only shows the PK split, so every touch
 * is consumed and the user cannot drag it. [kind] is the case number the view passes (0).
 */
class BaseItemBinding(@Suppress("unused") private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
