package com.drasavio.commoncomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Spacer view whose measured height is always the status bar height, whatever the layout asks for.
 */
class StatusBarPadding(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var statusBarHeight = 0

    init {
        // Lấy chiều cao của status bar từ tài nguyên hệ thống
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the system dimen was not found; the height then stays 0 and the view
        // collapses.
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Thiết lập chiều cao của View là chiều cao của status bar
        setMeasuredDimension(widthSize, statusBarHeight)
    }
}
