package app.videoeditor

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/**
 * One handle of the trim slider: a view [thumbWidth] pixels wide that draws [drawable] over its
 * whole bounds, with the drawable following the view's pressed state.
 */
class RangeThumbView(
    context: Context,
    private val thumbWidth: Int,
    private val drawable: Drawable,
) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(thumbWidth, MeasureSpec.getSize(heightMeasureSpec))
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        if (drawable.isStateful && drawable.setState(drawableState)) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }
}
