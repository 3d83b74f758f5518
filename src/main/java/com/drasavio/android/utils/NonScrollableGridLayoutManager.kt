/*
 * Grid layout manager that blocks vertical scrolling: it replaces every non-zero dy with 0 before
 * delegating, so the base class reports no movement.
 */
package com.drasavio.android.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NonScrollableGridLayoutManager
protected constructor() : GridLayoutManager(
    null, 0
) {
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val newDy = if (dy < 0 || dy > 0) 0 else dy
        return super.scrollVerticallyBy(newDy, recycler, state)
    }
}
