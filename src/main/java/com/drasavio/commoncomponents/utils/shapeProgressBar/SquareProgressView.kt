/*
 * State lives in one Paint, two reused Paths and the clamped progress; reset() runs in init, and
 * every setter invalidates, so the next onDraw rebuilds the outline from the current size and
 * stroke width and cuts from it a piece whose length is that share of the perimeter.
 */
package com.drasavio.commoncomponents.utils.shapeProgressBar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Draws progress (0 to 100) as a stroke along the view's outline, starting at the middle of the
 * top edge and running clockwise; 100 draws the whole outline.
 */
class SquareProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.BUTT
    }
    private val outline = Path()
    private val segment = Path()
    private var progress = 0.0

    init {
        reset()
    }

    /** Back to no progress, a black stroke one dp wide. */
    fun reset() {
        progress = 0.0
        paint.color = Color.BLACK
        paint.strokeWidth = resources.displayMetrics.density
        invalidate()
    }

    /** The stroke colour, given as a colour resource. */
    fun setColor(colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    fun setWidthInDp(width: Int) {
        paint.strokeWidth = width * resources.displayMetrics.density
        invalidate()
    }

    fun setProgress(progress: Double) {
        // Values outside 0..100 are clamped, so 150 draws the full outline and -5 draws nothing.
        this.progress = progress.coerceIn(0.0, 100.0)
        invalidate()
    }

    fun getProgress(): Double = progress

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0.0) return
        // The stroke is centred on the path, so insetting by half its width keeps it inside the
        // view's bounds.
        val inset = paint.strokeWidth / 2
        val left = inset
        val top = inset
        val right = width - inset
        val bottom = height - inset
        // A view no larger than the stroke leaves no rectangle to trace.
        if (right <= left || bottom <= top) return
        outline.reset()
        outline.moveTo(width / 2f, top)
        outline.lineTo(right, top)
        outline.lineTo(right, bottom)
        outline.lineTo(left, bottom)
        outline.lineTo(left, top)
        outline.close()
        val measure = PathMeasure(outline, true)
        segment.reset()
        // With a 100x50 view and a 2 px stroke the perimeter is 2*(98+48) = 292; progress 25 gives
        // 73 px, the 49 px from the top middle to the corner plus 24 px down the right edge.
        measure.getSegment(0f, (measure.length * progress / 100.0).toFloat(), segment, true)
        canvas.drawPath(segment, paint)
    }
}
