/*
 * Lays out a horizontal list whose children shrink with their distance from the view's centre, and
 * marks children near the centre as selected. Scaling is redone after each layout pass and each
 * horizontal scroll. After layout and when scrolling stops, onItemCentered receives a selected
 * child, while onItemScaled receives children close to the centre along with their scale. Smooth
 * scrolls go through CenteredSmoothScroller.
 */
package com.drasavio.commoncomponents.horizontalPicker

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.Math as MathUtils
import scrollers.CenteredSmoothScroller
import kotlin.math.abs

class PickerLayoutManager(val context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    var onItemCentered : ((View?)->Unit)? = null
    var onItemScaled : ((View,Float)->Unit)? = null
    private val baseScale = 0.9f
    private fun applyCenterScaling() {
        val center = width / 2f
        // For a 1000px-wide list the centre is 500 and the limit is 450. A child 225px off centre
        // gets 225*-0.66/450+1 = 0.67, and one 450px or more away bottoms out at 0.34.
        val scaledDistanceLimit = center*baseScale
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.let {
                val childCenter =
                    (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                val distanceToCenter = abs(center - childCenter)
                // 1 at the center, falling towards 0.34 at the distance limit
                val centerFactor = MathUtils
                    .min(scaledDistanceLimit,distanceToCenter) * -0.66f / scaledDistanceLimit + 1f
                // The factor is the scale: full size at the center, shrinking towards the limit.
                var scale = centerFactor
                if(scale > 1f) scale = 1f
                it.scaleX = scale
                it.scaleY = scale
                // With the 450 limit, only children within about 102px of centre (factor above
                // 0.85) reach onItemScaled, and within about 20px (above 0.97) the value sent is
                // 1.
                if(centerFactor > 0.85f) {
                    if(centerFactor > 0.97f){
                        onItemScaled?.invoke(it,1f)
                    }
                    else onItemScaled?.invoke(it,centerFactor)
                }
                // At that width a child is selected within about 48px of centre; onLayoutCompleted
                // and onScrollStateChanged rely on this flag.
                it.isSelected = centerFactor >= 0.93f
            }
        }
    }
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        applyCenterScaling()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Reports the selected (centred) child, or the first attached one while none is centred
        // yet, as at start-up, when the first item sits just right of the centre.
        onItemCentered?.invoke((0 until childCount).mapNotNull { getChildAt(it) }.firstOrNull { it.isSelected }
            ?: getChildAt(0))
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Reports only once scrolling settles, and every selected child is reported, not just the
        // first.
        if(state == RecyclerView.SCROLL_STATE_IDLE) {
            for(i in 0 until childCount) {
                val child = getChildAt(i)
                if (child?.isSelected == true) {
                    onItemCentered?.invoke(getChildAt(i))
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The constructor sets HORIZONTAL, so this branch runs unless orientation changes later;
        // otherwise no scroll is consumed.
        if (orientation == RecyclerView.HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            applyCenterScaling()
            return scrolled
        }
        return 0
    }
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // targetPosition has to be set before startSmoothScroll runs the scroller.
        val smoothScroller = CenteredSmoothScroller(this,context).apply {
            targetPosition = position
        }
        startSmoothScroll(smoothScroller)
    }
}
