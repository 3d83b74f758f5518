/*
 * Draws a rounded horizontal bar with two animated fractions of its width: a row of unit bitmaps
 * sized by the second progress, and a solid rounded fill sized by the first progress painted over
 * it. setProgress1 and setProgress2 start a ValueAnimator from the current animated value to the
 * target. Each frame passes through a property setter that calls invalidate, so onDraw repaints
 * from the two fields. The unit bitmap is built once at construction and reused on every draw.
 */
package com.drasavio.commoncomponents.gift

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.drasavio.android.R
import androidx.core.content.ContextCompat
import kotlin.math.abs

class CustomProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Fraction of the width covered by the solid fill, where 1f fills the whole bar. Setting it
     * schedules a redraw.
     */
    private var animatedProgress1 = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Fraction that decides how many unit bitmaps are drawn. Setting it schedules a redraw.
     */
    private var animatedProgress2 = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.K_DCD1F2)
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.K_501BC0)
        isAntiAlias = true
    }

    private val debugPaint = Paint().apply {
        color = Color.BLUE
        isAntiAlias = true // Khử răng cưa
    }

    private val unitPaint = Paint().apply {
        isAntiAlias = true // Khử răng cưa
    }

    /**
     * Null when the drawable resource cannot be loaded, in which case onDraw skips the units. A
     * BitmapDrawable whose bitmap differs from its intrinsic size is scaled to that size.
     */
    private val unitBitmap: Bitmap? = run {
        val drawable = ContextCompat.getDrawable(context, R.drawable.progress_unit)
        drawable?.let {
            val width = it.intrinsicWidth
            val height = it.intrinsicHeight

            if (it is BitmapDrawable) {
                if (it.bitmap == null) {
                    throw IllegalArgumentException("bitmap is null")
                }
                if (width == it.bitmap.width && height == it.bitmap.height) {
                    it.bitmap
                } else {
                    Bitmap.createScaledBitmap(it.bitmap, width, height, true)
                }
            } else {
                // Fallback for non-bitmap Drawables
                val originalBounds = Rect(it.bounds)
                // Other drawables are rasterized at intrinsic size into an ARGB_8888 bitmap. Their
                // bounds are changed only for this draw and put back afterwards, so the drawable
                // keeps its own bounds.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
                it.bounds = originalBounds // Restore original bounds
                bitmap
            }
        }
    }

    fun animateProgress(type: String, startValue: Float, endValue: Float) {
        // Duration grows with the distance at 1000 ms per whole unit, so animating from 0.2 to 0.7
        // takes 500 ms.
        val duration = (abs(endValue - startValue) * 1000).toLong()
        val animator = ValueAnimator.ofFloat(startValue, endValue).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            // Only the type strings progress1 and progress2 move a field; any other string runs
            // the animator with no visible effect.
            addUpdateListener { animation ->
                when (type) {
                    "progress1" -> animatedProgress1 = animation.animatedValue as Float
                    "progress2" -> animatedProgress2 = animation.animatedValue as Float
                }
            }
        }

        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cornerRadius = height / 2f

        // Vẽ nền
        val backgroundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)

        // Vẽ các unit (stack xuống dưới và hoàn thành trước khi progress 1 vẽ)
        val unitTotalWidth = width * animatedProgress2 // Tổng chiều rộng của các unit dựa vào progress2
        val unitWidth = width / 100f // Chiều rộng của một unit là 1% của tổng chiều rộng
        // Because unitWidth is width/100, numUnits equals progress2 × 100 truncated. For example,
        // 0.456 draws 45 units, each starting at i × unitWidth along the top edge.
        val numUnits =
            (unitTotalWidth / unitWidth).toInt() // Số lượng unit cần vẽ dựa vào chiều rộng mỗi unit

        for (i in 0..<numUnits) {
            // Vẽ bitmap của unit
            unitBitmap?.let {
                canvas.drawBitmap(it, i * unitWidth, 0f, unitPaint)
            }
        }

        // Vẽ progress 1 lên trên cùng
        val progressRect1 = RectF(0f, 0f, width * animatedProgress1, height.toFloat())
        // Drawn last so the fill covers the units wherever the two overlap.
        canvas.drawRoundRect(progressRect1, cornerRadius, cornerRadius, progressPaint)
    }

    fun setProgress1(progress1: Float) {
        animateProgress("progress1", this.animatedProgress1, progress1)
    }

    fun setProgress2(progress2: Float) {
        animateProgress("progress2", this.animatedProgress2, progress2)
    }
}
