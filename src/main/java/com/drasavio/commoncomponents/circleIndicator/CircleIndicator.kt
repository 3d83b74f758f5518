/*
 * Dots are rebuilt by rebuild and coloured by select: setViewPager hooks a page callback that
 * recolours on each page change and an adapter observer that rebuilds when the page count may
 * change. The adapter observed is the one the pager holds when setViewPager runs, so the pager's
 * adapter should be set before that call.
 */
package com.drasavio.commoncomponents.circleIndicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of the attached ViewPager2; the current page's dot is filled white,
 * the others are dimmed. It follows page changes and changes in the adapter's page count.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var pager: ViewPager2? = null
    /**
     * Dot size and margin are in pixels from dp; at density 3 a dot is 18 px wide with 9 px on
     * each side.
     */
    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private val dotMargin = (3 * resources.displayMetrics.density).toInt()

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    private var observedAdapter: RecyclerView.Adapter<*>? = null

    /**
     * Only these three events rebuild; range-changed and moved events keep the same count and are
     * left alone.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager(viewPager: ViewPager2) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        // The observer leaves the adapter it was registered with, which the pager may have replaced since.
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        pager = viewPager
        viewPager.registerOnPageChangeCallback(pageCallback)
        observedAdapter = viewPager.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        // With no pager or no adapter there are no dots.
        val count = pager?.adapter?.itemCount ?: 0
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotMargin, 0, dotMargin, 0) })
        }
        // New dots start with no fill colour, so the current page is applied again at once.
        select(pager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            // Children without an oval background are skipped rather than recoloured.
            val dot = getChildAt(i).background as? GradientDrawable ?: continue
            // Alpha 0x66 is 102 of 255, about 40% opaque white.
            dot.setColor(if (i == position) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF))
        }
    }
}
