/*
 * Dims the whole view with translucent black, leaving highlightRect as a rounded see-through hole;
 * nothing is drawn while it is null. Setting highlightRect does not invalidate, so the caller must
 * request a redraw.
 */
package com.drasavio.android.ui.home.dm

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.drasavio.android.R

class HighlightOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var highlightRect: RectF? = null

    private val overlayPaint = Paint().apply {
        color = 0xFF000000.toInt()
        alpha = 100
        style = Paint.Style.FILL
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The corner radius comes from a dimension resource and is read on every draw.
        val fullRectRadius = context.resources.getDimensionPixelSize(R.dimen.size_minus_one_pixel)
        val rect = highlightRect ?: return

        val path = Path().apply {
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRoundRect(rect, fullRectRadius.toFloat(), fullRectRadius.toFloat(),  Path.Direction.CCW)
            fillType = Path.FillType.EVEN_ODD
        }

        canvas.drawPath(path, overlayPaint)
    }
}
