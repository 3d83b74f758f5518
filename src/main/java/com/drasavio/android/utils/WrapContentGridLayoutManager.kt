/*
 * Grid layout manager that sets the RecyclerView's height to fit all of its rows rather than the
 * viewport. onMeasure keeps the width from the spec and adds up, for each row, the decorated
 * height of that row's first item.
 */
package com.drasavio.android.utils

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentGridLayoutManager : GridLayoutManager {
    protected constructor() : super(null, 0)

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val colCount = spanCount
        val itemCount = state.itemCount
        // The row count is itemCount divided by spanCount, rounded up: 7 items in 3 columns give 2
        // full rows plus 1, so 3 rows starting at positions 0, 3 and 6.
        val children = itemCount % colCount
        var row = itemCount / colCount
        if (children != 0) row += 1
        var totalHeight = 0
        for (i in 0 until row) {
            val topPosition = i * colCount
            try { // Fetch view outside the visible region
                val view = recycler.getViewForPosition(topPosition)
                addView(view)
                measureChildWithMargins(view, 0, 0)
                totalHeight += getDecoratedMeasuredHeight(view)
                removeView(view)
            } catch (e: Exception) {
                Log.e("WrapContentGridLM", "onMeasure error at row $i", e)
            }
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), totalHeight)
    }
}
