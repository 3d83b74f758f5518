/*
 * A two-layer swipe row. onFinishInflate picks the two child views, and onLayout places them and
 * then has initRects work out the closed and open rectangles of each from those placements. open
 * and close either jump straight to a pair of rectangles or let the drag helper slide there frame
 * by frame through computeScroll. Touches go to the drag helper unless lockDrag is set. The
 * companion's pivots give the point a released drag is measured against.
 */
package com.drasavio.commoncomponents.swipelayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import swipe.DragCallback

/**
 * A row whose top view (the second child, [mainView]) slides off [dragEdge] to reveal the view
 * behind it (the first child, [secondaryView]). Dragging is handled by [DragCallback]; [state] is
 * 0 closed, 2 open, 4 while dragging. Edges: 1 left, 2 right, 4 top, 8 bottom.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    @JvmField var mainView: View? = null
    @JvmField var secondaryView: View? = null
    @JvmField val rectMainClose = Rect()
    @JvmField val rectMainOpen = Rect()
    @JvmField val rectSecClose = Rect()
    @JvmField val rectSecOpen = Rect()
    /**
     * Default 2: the main view slides left, uncovering the secondary view at the right edge.
     */
    @JvmField var dragEdge = 2
    /** 0: the secondary view stays put under the main one; 1: it slides along with it. */
    @JvmField var mode = 0
    @JvmField var state = 0
    @JvmField var minFlingVelocity = 300
    @JvmField var lockDrag = false
    @JvmField var aborted = false
    @JvmField var lastMainLeft = 0
    @JvmField var lastMainTop = 0
    /** How many layout passes have run; a row is only positioned after the first two. */
    @JvmField var layoutCount = 0
    @JvmField var dragStateChangeListener: Any? = null
    /**
     * Sensitivity 1.0 is the helper's normal touch slop; drag decisions are made by DragCallback,
     * which gets this layout and case 0.
     */
    @JvmField val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, DragCallback(this, 0))

    init {
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL)
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun setDragStateChangeListener(listener: Any?) {
        dragStateChangeListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A single child becomes the main view with no secondary, so its open and closed
        // rectangles are equal; children past the second are measured and placed but take no part
        // in swiping.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The layout's size is that of its largest child plus padding, clamped by resolveSize
            // to what the parent allows.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        aborted = false
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val left = paddingLeft
            val top = paddingTop
            // A child wider or taller than the inner space is cut off at the inner edge.
            val right = minOf(left + child.measuredWidth, r - l - paddingRight)
            val bottom = minOf(top + child.measuredHeight, b - t - paddingBottom)
            val sec = child === secondaryView
            // With the right edge, the secondary view hugs the inner right side; in a 400 px row
            // with no padding a 120 px one spans 280 to 400.
            if (sec && dragEdge == 2) {
                child.layout(r - l - paddingRight - child.measuredWidth, top, r - l - paddingRight, bottom)
            } else if (sec && dragEdge == 8) {
                child.layout(left, b - t - paddingBottom - child.measuredHeight, right, b - t - paddingBottom)
            } else {
                child.layout(left, top, right, bottom)
            }
        }
        // initRects reads the children's current bounds, so it must run after every child has its
        // closed placement.
        initRects()
        // Placing by state keeps an open row open across later layout passes.
        if (state == 2) {
            mainView?.layout(rectMainOpen.left, rectMainOpen.top, rectMainOpen.right, rectMainOpen.bottom)
            secondaryView?.layout(rectSecOpen.left, rectSecOpen.top, rectSecOpen.right, rectSecOpen.bottom)
        } else {
            mainView?.layout(rectMainClose.left, rectMainClose.top, rectMainClose.right, rectMainClose.bottom)
            secondaryView?.layout(rectSecClose.left, rectSecClose.top, rectSecClose.right, rectSecClose.bottom)
        }
        layoutCount++
    }

    private fun initRects() {
        val main = mainView ?: return
        val sec = secondaryView
        rectMainClose.set(main.left, main.top, main.right, main.bottom)
        val secW = sec?.width ?: 0
        val secH = sec?.height ?: 0
        // For the right edge and a 120 px secondary view, dx is -120, so the open main rectangle
        // 0..400 becomes -120..280.
        val dx = when (dragEdge) { 1 -> secW; 2 -> -secW; else -> 0 }
        val dy = when (dragEdge) { 4 -> secH; 8 -> -secH; else -> 0 }
        rectMainOpen.set(rectMainClose)
        rectMainOpen.offset(dx, dy)
        if (sec != null) {
            rectSecOpen.set(sec.left, sec.top, sec.right, sec.bottom)
            rectSecClose.set(rectSecOpen)
            // In mode 1 the closed secondary rectangle is shifted the opposite way, e.g. to
            // 400..520, so it comes in alongside the main view.
            if (mode == 1) rectSecClose.offset(-dx, -dy)
        }
    }

    /** Slides the main view away to show the secondary one. */
    fun open(animate: Boolean) {
        aborted = false
        moveTo(rectMainOpen, rectSecOpen, animate, 2)
    }

    /** Slides the main view back over the secondary one. */
    fun close(animate: Boolean) {
        aborted = false
        moveTo(rectMainClose, rectSecClose, animate, 0)
    }

    private fun moveTo(main: Rect, sec: Rect, animate: Boolean, target: Int) {
        val view = mainView ?: return
        if (animate) {
            // Only the slide is started here; state is not changed by this branch.
            dragHelper.smoothSlideViewTo(view, main.left, main.top)
        } else {
            // Any slide in progress is stopped so it cannot move the view after the jump.
            dragHelper.abort()
            view.layout(main.left, main.top, main.right, main.bottom)
            secondaryView?.layout(sec.left, sec.top, sec.right, sec.bottom)
            state = target
        }
        // The frame this schedules runs computeScroll, which keeps an animated slide moving.
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        // Each call moves the view one step and is true while it still has further to go.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A locked row intercepts nothing, so its children handle touches as in any ViewGroup.
        if (lockDrag) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this layout.
        return true
    }

    companion object {
        @JvmStatic
        fun pxToDp(layout: SwipeRevealLayout, px: Int): Int =
            (px / layout.resources.displayMetrics.density).toInt()

        /** The x the main view's edge must pass for a release to count as open. */
        @JvmStatic
        fun halfwayPivotHorizontal(layout: SwipeRevealLayout): Int {
            // For the right edge, with a closed main right of 400 and a 120 px secondary view, the
            // pivot is 340; any edge other than 1 uses the right side.
            val secW = layout.secondaryView?.width ?: 0
            return if (layout.dragEdge == 1) layout.rectMainClose.left + secW / 2
            else layout.rectMainClose.right - secW / 2
        }

        @JvmStatic
        fun halfwayPivotVertical(layout: SwipeRevealLayout): Int {
            // Any edge other than 4 measures from the bottom of the closed main view.
            val secH = layout.secondaryView?.height ?: 0
            return if (layout.dragEdge == 4) layout.rectMainClose.top + secH / 2
            else layout.rectMainClose.bottom - secH / 2
        }
    }
}
