/*
 * Draws a wheel as a square pie of equal coloured wedges, one for each WheelItem passed to
 * setData. onMeasure fixes a square side from the smaller measured dimension and keeps both that
 * side and its half. onDraw builds its drawing box from that side and the left padding. Each
 * setData replaces the list and invalidates, so the next onDraw repaints from the new items.
 */
package com.drasavio.commoncomponents.luckywheel

import adapters.BindingAdapters
import app.luckywheel.WheelItem
import androidx.core.content.res.ResourcesCompat as ColorResolver
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.drasavio.commoncomponents.R

class PieView(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    private var bounds: RectF = RectF()
    private var slicePaint: Paint? = null
    private var radius = 0
    private var center = 0
    private var paddingOffset = 0f
    private val luckyItems: ArrayList<WheelItem> = ArrayList()
    val startAngle: Float = 90F


    private var textPaint: TextPaint? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val minSize: Int = measuredWidth.coerceAtMost(measuredHeight)
        // Only the left padding is read, and onDraw applies it to all four sides of the drawing
        // box.
        paddingOffset = when (paddingLeft) {
            0 -> {
                0f
            }

            else -> {
                paddingLeft.toFloat()
            }
        }
        // radius holds the full side length, not half of it; the box ends at it less the padding.
        radius = minSize
        // This is half the side and is exposed through mCenter; for example, a 300 by 400 measure
        // gives a side of 300 and a center of 150.
        center = minSize / 2
        setMeasuredDimension(minSize, minSize)
    }

    fun setData(luckyItemList: List<WheelItem>) {
        // The items are copied into this view's own list, so later changes to the caller's list
        // are not seen until setData is called again.
        this.luckyItems.clear()
        this.luckyItems.addAll(luckyItemList)
        invalidate()
    }

    fun setOnRotationListener(onRotationListener: OnRotationListener?) {

    }

    fun setWheelListener(onLuckyWheelReachTheTarget: OnLuckyWheelReachTheTarget) {

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With no items, nothing is drawn and the 360 / 0 sweep is never computed.
        if (luckyItems.isEmpty())
            return

        slicePaint = Paint()
        slicePaint?.isAntiAlias = true
        slicePaint?.isDither = true

        bounds = RectF(
            paddingOffset,
            paddingOffset,
            radius - paddingOffset,
            radius - paddingOffset
        )

        textPaint = TextPaint()
        val typeface = ColorResolver.getFont(context, R.font.medium)

        textPaint?.apply {
            this.typeface = typeface
            color = context.getColor(R.color.white)
            textSize = BindingAdapters.resolveDimension(context, R.dimen.dimen_18)
            textAlign = Paint.Align.RIGHT
        }


        val itemCount = luckyItems.size
        // For example, 4 items give 90 degrees each; starting at 90, which points straight down on
        // a canvas, the wedges begin at 90, 180, 270 and 360 degrees, going clockwise.
        val sweepAngle = 360f / itemCount.toFloat()
        // This local copy shadows the property, so every draw restarts at 90 degrees.
        var startAngle = startAngle

        for (i in 0 until itemCount) {
            val item: WheelItem? = luckyItems.getOrNull(i)
            if (item != null) {
                slicePaint?.style = Paint.Style.FILL
                slicePaint?.color = item.color
                if (canvas != null) {
                    // With useCenter set to true, each arc closes through the centre of the box,
                    // which draws a filled wedge instead of a bare arc.
                    slicePaint?.let { canvas.drawArc(bounds, startAngle, sweepAngle, true, it) }
                }
            }
            // The angle advances even when the item or canvas is missing, so later wedges keep
            // their own slots.
            startAngle += sweepAngle
        }
    }

    /**
     * Both report values from the last onMeasure and stay 0 before the first measure.
     */
    val mCenter: Int
        get() = center
    val mRadius: Int
        get() = radius


}
