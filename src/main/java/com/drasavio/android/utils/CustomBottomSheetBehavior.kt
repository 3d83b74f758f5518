/*
 * Bottom-sheet behavior in which an upward nested scroll first drags the sheet up to its expanded
 * offset. Only then does the scroll reach the inner content. Every other scroll is left to the
 * base behavior.
 */
package com.drasavio.android.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max

class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {
    @Suppress("unused")
    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val scrollingChild = target
        val expandedOffset = this.expandedOffset
        // On an upward scroll while the sheet sits below its expanded offset, the sheet moves by
        // at most the gap and reports that amount as consumed. Example: top 500, offset 100 and dy
        // 50 give a new top of 450 and 50 consumed; dy 600 gives a new top of 100 and 400
        // consumed.
        if (dy > 0 && child.top > expandedOffset) {
            val newTop = getNewTop(child, dy, expandedOffset)
            val consumedDy = child.top - newTop
            ViewCompat.offsetTopAndBottom(child, -consumedDy)
            consumed[1] = consumedDy
        } else if (dy < 0 && child.top == expandedOffset && scrollingChild is NestedScrollView) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        } else
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    private fun getNewTop(child: V, dy: Int, expandedOffset: Int): Int {
        return max(child.top - dy, expandedOffset)
    }
}
