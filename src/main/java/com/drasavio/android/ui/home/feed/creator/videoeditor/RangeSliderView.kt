/*
 * Trims a time range by moving two thumb children along the x axis, and maps their pixel positions
 * onto 0..durationMs. onDraw paints borders between the thumbs, dims the area outside them and
 * fills progress from positionMs. A touch between the thumbs drags the whole window; a touch near
 * a thumb moves only that thumb. Each move reports times through rangeChangeListener. Range
 * reports and the progress fill are skipped until setDuration has set a positive duration.
 */
package com.drasavio.android.ui.home.feed.creator.videoeditor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.outline.AvatarViewStyleable
import app.videoeditor.OnRangeChangeListener
import app.videoeditor.OnRangeTouchListener
import app.videoeditor.RangeThumbView

class RangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs) {
    /**
     * Defaults to 7dp and may be replaced from attributes in init. It is the thumbs' measured
     * width and the spacing used in every position-to-time formula.
     */
    private var thumbWidth = (7 * context.resources.displayMetrics.density).toInt()
    /**
     * Extra margin, 16dp, added on every side of a thumb's hit rect on ACTION_DOWN.
     */
    private val touchSlop = (16 * context.resources.displayMetrics.density).toInt()


    private val startThumb: RangeThumbView
    private val endThumb: RangeThumbView
    /**
     * Set on ACTION_DOWN when a single thumb is grabbed, and cleared on UP/CANCEL. While it is
     * non-null, the progress fill is hidden.
     */
    private var activeThumb: RangeThumbView? = null
    /**
     * Moves are applied as deltas from the previous event's x, not as absolute positions.
     */
    private var lastTouchX = 0f

    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE }

    private var borderHeight = 0f


    private var rangeChangeListener: OnRangeChangeListener? = null
    private var rangeTouchListener: OnRangeTouchListener? = null
    private var durationMs: Long = 0L

    /**
     * Playback position drawn as the progress fill. It is reset to 0 on every drag step and by
     * setDuration.
     */
    var positionMs: Long = 0L

    /**
     * Largest x for the end thumb; e.g. width 300 and thumbWidth 10 give 290.
     */
    private val availableWidth: Float
        get() = (measuredWidth - thumbWidth).toFloat()

    private var dragging = false
    /**
     * Pixel gap between the thumbs' inner edges, captured when a window drag starts and kept
     * constant during it.
     */
    private var dragOffset = 0f

    /**
     * Maps thumb positions to milliseconds over a span of measuredWidth minus two thumb widths.
     * For width 300, thumb 10 and duration 10000, the span is 280. A start thumb at 140 gives
     * 5000ms, and an end thumb at 290 gives 10000ms.
     */
    fun notifyRangeChanged(start: Boolean) {
        if (durationMs <= 0) return
        val sx = startThumb.x
        val ex = endThumb.x
        val xAvailable = availableWidth - thumbWidth

        val tStart = (sx / xAvailable * durationMs)
        val tEnd = ((ex -thumbWidth) / xAvailable * durationMs)
        rangeChangeListener?.onRangeChanged(start, tStart, tEnd, dragging)
    }

    init {
        // Without this, a ViewGroup skips onDraw and nothing here is painted.
        setWillNotDraw(false)

        // The numbers below are indices into AvatarViewStyleable.ATTRS, and the second argument of
        // each read is the fallback used when that attribute is absent.
        val attrArray = context.obtainStyledAttributes(attrs, AvatarViewStyleable.ATTRS, 0, 0)
        thumbWidth =
            attrArray.getDimensionPixelOffset(9, thumbWidth)
        borderHeight = attrArray.getDimensionPixelOffset(2, 0).toFloat()


        val dimColor = attrArray.getColor(
            4,
            0xA0000000.toInt()
        )
        dimPaint.color = dimColor  // dimmed region

        val progressColor = attrArray.getColor(
            6,
            0xA0000000.toInt()
        )
        progressPaint.color = progressColor  // progress fill


        val selectionColor = attrArray.getColor(3, Color.BLACK)
        selectionPaint.color = selectionColor  // selection border color

        val startThumbDrawable = attrArray.getDrawable(0) ?: ColorDrawable(Color.BLACK)
        val endThumbDrawable = attrArray.getDrawable(7) ?: ColorDrawable(Color.BLACK)


        // The thumbs are built only after thumbWidth is final, so each uses the resolved width.
        startThumb = RangeThumbView(context, thumbWidth, startThumbDrawable)
        endThumb = RangeThumbView(context, thumbWidth, endThumbDrawable)

        addView(startThumb)
        addView(endThumb)

        attrArray.recycle()
        // With child clipping off, the thumbs may draw outside their own bounds.
        clipToPadding = false
        clipChildren = false

    }

    /**
     * Same span used in notifyRangeChanged, so the drawn progress times match the reported times.
     */
    private val rangeWidth: Float
        get() = availableWidth - thumbWidth


    /**
     * Inner edge of the start thumb; rangeEndPx is the end thumb's left edge.
     */
    val rangeStartPx: Float get() = startThumb.x + thumbWidth
    val rangeEndPx: Float get() = endThumb.x
    val rangeCenterPx: Float get() = (rangeStartPx + rangeEndPx) / 2f

    /**
     * Both thumbs are laid out at left 0, so their x equals their translation. A new layout pass
     * therefore keeps the positions set during touch and in setDuration.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val y = 0
        startThumb.layout(0, 0, thumbWidth, height)
        endThumb.layout(0, y, thumbWidth, height)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets this view's size; each thumb is then forced to thumbWidth by the full height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = measuredHeight

        val widthSpec = MeasureSpec.makeMeasureSpec(thumbWidth, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        startThumb.measure(widthSpec, heightSpec)
        endThumb.measure(widthSpec, heightSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val s = startThumb.x
        val e = endThumb.x
        // Top and bottom borders, borderHeight tall, span only the gap between the thumbs' inner
        // edges.
        canvas.drawRect((s + thumbWidth ), 0f, (e ), borderHeight, selectionPaint)
        canvas.drawRect((s + thumbWidth ), (height-borderHeight), (e ), height.toFloat(), selectionPaint)

        // Outer dimming
        if (s > 0f) canvas.drawRect(0f, 0f, s + thumbWidth, height.toFloat(), dimPaint)
        // The right dim starts at the end thumb's left edge, so it covers that thumb too.
        if (e < (measuredWidth - thumbWidth)) canvas.drawRect(e, 0f, measuredWidth.toFloat(), height.toFloat(), dimPaint)

        // Progress bar
        if (durationMs > 0L && !dragging && this@RangeSliderView.activeThumb == null) {
            val leftX = s + thumbWidth
            val rightX = e
            val w = rightX - leftX
            // Same mapping as notifyRangeChanged: s and rightX - thumbWidth are divided by
            // rangeWidth.
            val tStart = (s / rangeWidth * durationMs).toFloat()
            val tEnd   = ((rightX - thumbWidth) / rangeWidth * durationMs).toFloat()
            val range  = tEnd - tStart
            val rel    = (positionMs - tStart).toFloat().coerceIn(0f, range)

            // if we’re at or past the end of the trim window, snap to 100%
            val frac = when {
                // A zero-width window gives 0. A ratio of at least 0.99, or a position within 20ms
                // of tEnd, snaps to 1. E.g. with tStart 0, tEnd 10000 and position 9985, frac is
                // 1; with position 5000, frac is 0.5.
                range <= 0f     -> 0f
                rel / range >= 0.99f ||
                        positionMs >= tEnd - 20 -> 1f
                else            -> rel / range
            }
            // The clamp keeps the fill between the inner edges.
            val progX = (leftX + w * frac).coerceIn(leftX, rightX)
            canvas.drawRect(leftX, 0f, progX, height.toFloat(), progressPaint)
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y.toInt()

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                // onRangeTouch is reported on every down, before any hit test.
                rangeTouchListener?.onRangeTouch()
                lastTouchX = x

                // A down strictly between the inner edges starts a window drag. E.g. start 0, end
                // 150 and thumb 10 give dragOffset 140.
                if (durationMs > 0L &&
                    x >= startThumb.x + thumbWidth &&
                    x <= endThumb.x
                ) {
                    dragging = true
                    dragOffset = endThumb.x - startThumb.x - thumbWidth
                    invalidate()
                    return true
                }


                // A thumb 10 wide at x 0 accepts touches from -16 to 26 horizontally.
                val rectS = Rect().apply {
                    startThumb.getHitRect(this)
                    inset(-touchSlop, -touchSlop)
                }


                val rectE = Rect().apply {
                    endThumb.getHitRect(this)
                    inset(-touchSlop, -touchSlop)
                }
                val xi = x.toInt()
                // the start thumb wins where both enlarged hit areas overlap
                when {
                    rectS.contains(xi, y) -> this@RangeSliderView.activeThumb = startThumb
                    rectE.contains(xi, y) -> this@RangeSliderView.activeThumb = endThumb
                    else -> {
                        activeThumb = null
                        // Returning false on down means this view gets no further events for the
                        // gesture.
                        return false // ignore touch outside either thumb
                    }
                }
                this@RangeSliderView.activeThumb?.isPressed = true
                this@RangeSliderView.activeThumb?.invalidate()
                return true
            }

            MotionEvent.ACTION_MOVE -> {


                if (dragging) {
                    // Progress restarts at the window start once interaction ends.
                    positionMs = 0L
                    val delta = x - lastTouchX
                    if (delta != 0f) {
                        // newStartX is capped at availableWidth - dragOffset - thumbWidth, so
                        // endThumb.x never passes availableWidth. E.g. 290, 140 and 10 give start
                        // ≤ 140 and end ≤ 290.
                        val maxStartX = availableWidth - dragOffset
                        // clamp start thumb position:
                        val newStartX = (startThumb.x + delta)
                            .coerceIn(0f, maxStartX - thumbWidth)
                        startThumb.x = newStartX

                        // keep window size constant by positioning endThumb accordingly:
                        endThumb.x = newStartX + dragOffset + thumbWidth

                        // A window drag always reports true as the start flag, even though both
                        // ends move.
                        notifyRangeChanged(true)
                        invalidate()
                    }
                    // We also update lastTouchX here to avoid wide jumps.
                    lastTouchX = x
                    return true
                }


                activeThumb?.let { thumb ->
                    positionMs = 0L
                    val delta = x - lastTouchX
                    if (delta != 0f) {
                        // The minimum for startThumb is 0, the minimum for endThumb is
                        // the startThumb's position + the thumbWidth
                        // The maximum for startThumb is "endThumb.x - thumbWidth"
                        // The maximum for endThumb is the end of the slider

                        val minX = if (thumb === startThumb) {
                            0f
                        } else {
                            startThumb.x + thumbWidth
                        }
                        // The bounds let the thumbs touch, giving a zero-width window, but never
                        // cross.
                        val maxX = if (thumb === endThumb) {
                            availableWidth
                        } else {
                            endThumb.x - thumbWidth
                        }
                        // Apply constraints
                        val newX = (thumb.x + delta).coerceIn(minX, maxX)
                        thumb.x = newX
                        // Reports true only when the start thumb moved.
                        notifyRangeChanged( thumb === startThumb)
                        invalidate()
                    }
                    lastTouchX = x
                    return true
                }
                // Moves with no window drag and no grabbed thumb are not consumed.
                return false

            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both release paths hide the listener binding's actionsLayout and redraw so
                // progress can reappear.
                if (dragging) {
                    dragging = false
                    invalidate()
                    rangeTouchListener?.let { listener ->
                       listener.getBinding().actionsLayout.visibility =  View.GONE
                    }
                    return true
                }

                // Clears the pressed state set on ACTION_DOWN.
                this@RangeSliderView.activeThumb?.isPressed = false
                activeThumb = null
                rangeTouchListener?.let { listener -> listener.getBinding().actionsLayout.visibility = View.GONE }
                invalidate()
                return true
            }

            else -> {
                return false

            }
        }
    }

    /**
     * Set the maximum duration (ms) for mapping positions to times.
     */
    fun setDuration(ms: Long) {
        // A zero or negative value throws IllegalArgumentException, and no state is changed.
        require(ms > 0) { "durationMs must be positive" }
        durationMs = ms
        // Deferred with post, so availableWidth reads measuredWidth when the message runs. It then
        // resets the window to the full range and reports 0..durationMs.
        post{
            endThumb.x = availableWidth
            startThumb.x = 0f
            positionMs = 0L
            notifyRangeChanged(true)
            invalidate()
        }
    }

    /** Register for live updates when ranges change. */
    fun setOnRangeChangeListener(listener: OnRangeChangeListener) {
        rangeChangeListener = listener
    }

    /** Use to set touch listener */
    fun setOnRangeTouchListener(rangeTouchListener: OnRangeTouchListener) {
        this.rangeTouchListener = rangeTouchListener
    }

}
