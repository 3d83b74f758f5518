/*
 * Measures an empty view as wide as its parent allows and as tall as the system navigation bar,
 * reading that height once from the platform's navigation_bar_height dimen.
 */
package com.drasavio.commoncomponents

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View

class NavigationBarPadding(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var navigationBarHeight = 0

    init {
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId)
        }
    }

    /**
     * The height spec is ignored, so on API 29 the view is 0 tall even when the dimen resolved.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // Set height only for API 30 (Android 11) and above
        val height = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            navigationBarHeight
        } else {
            0
        }

        setMeasuredDimension(widthSize, height)
    }
}
