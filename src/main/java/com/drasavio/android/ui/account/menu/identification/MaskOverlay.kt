/*
 * Draws a tinted layer over the whole view with an oval hole cut into it. getCropRect sizes the
 * oval, and onDraw paints the tint first and then clears the oval with a CLEAR-mode paint.
 */
package com.drasavio.android.ui.account.menu.identification

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.drasavio.android.R

class MaskOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    @JvmField val overlayPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.mask_color)
    }

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    private val maskPath = Path()

    init {
        // CLEAR xfermode needs a software layer to punch through the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The oval is 70% of the view's width, its height is that width divided by 0.77, and it is
     * centred and then raised by 10% of the height. For a 1000 x 2000 view it spans 150 to 850
     * across and about 345 to 1255 down.
     */
    fun getCropRect(): RectF {
        val cropWidth = width * 0.7f
        val cropHeight = cropWidth / 0.77f
        val left = (width - cropWidth) / 2f
        val top = (height - cropHeight) / 2f - height * 0.1f
        val right = left + cropWidth
        val bottom = top + cropHeight
        return RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        val oval = getCropRect()
        // The path is reused across draws, so it is reset before the new oval is added.
        maskPath.reset()
        maskPath.addOval(oval, Path.Direction.CW)
        canvas.drawPath(maskPath, clearPaint)
    }
}
