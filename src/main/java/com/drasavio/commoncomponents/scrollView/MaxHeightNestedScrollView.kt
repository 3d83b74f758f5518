/*
 * Caps the height of a NestedScrollView at maxHeight pixels, which are read from the max_height
 * attribute with a default of 200 px. onMeasure measures with an AT_MOST spec, so the view wraps
 * short content and stops growing at the cap. maxHeightDp reads and writes the same cap in dp
 * through the screen density.
 */
package com.drasavio.commoncomponents.scrollView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.drasavio.commoncomponents.R

class MaxHeightNestedScrollView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : NestedScrollView(context, attrs,0) {
    /**
     * Stays 0 when the view is built without attrs, which caps the measured height at 0 until it
     * is set.
     */
    var maxHeight = 0

    /**
     * Both directions truncate. Example at density 1.5: maxHeight 301 reads as 200 dp, and writing
     * 100 dp stores 150 px.
     */
    var maxHeightDp :Int
        get() = (maxHeight /context.resources.displayMetrics.density).toInt()
    set(value) {
        maxHeight = (value * context.resources.displayMetrics.density).toInt()
    }


    init {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.maxHeight).apply {
                try {
                    // An absent attribute gives 200 px. recycle runs in finally even if the read
                    // throws.
                    maxHeight = getDimensionPixelSize(R.styleable.maxHeight_max_height, 200)
                } finally {
                    recycle()
                }
            }

            context.obtainStyledAttributes(it, R.styleable.maxHeight).apply {
                try {
                    maxHeight = getDimensionPixelSize(R.styleable.maxHeight_max_height, 200)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded. Example with maxHeight 400: 250 px of content
        // measures as 250, and 900 px measures as 400.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
