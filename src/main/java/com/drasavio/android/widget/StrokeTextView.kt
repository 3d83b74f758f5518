/*
 * Draws text with an outline. When a stroke width is set, onDraw first draws the text as a stroke
 * in the stroke colour, then restores the saved colours and paint settings and draws the normal
 * fill over it. The stroke colour and width come from XML attributes or from the two setters, and
 * each setter redraws the view.
 */
package com.drasavio.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.drasavio.android.R

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    private var strokeColor = Color.BLACK

    // 0 disables stroke rendering
    private var strokeWidth = 0f

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView, 0, 0)
            strokeColor = a.getColor(R.styleable.StrokeTextView_stroke_color, Color.BLACK)
            // When the attribute is absent the width is 0, so the view draws only the fill.
            strokeWidth = a.getDimension(R.styleable.StrokeTextView_stroke_width, 0f)
            a.recycle()
        }

        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeMiter = 10f
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and then restoring the paint's style, width, join and text colours keeps the fill
        // pass from inheriting the outline settings.
        if (strokeWidth > 0f) {
            val textColor = textColors
            val style = paint.style
            val stroke = paint.strokeWidth
            val join = paint.strokeJoin

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            setTextColor(strokeColor)

            super.onDraw(canvas)

            setTextColor(textColor)
            paint.style = style
            paint.strokeWidth = stroke
            paint.strokeJoin = join
        }

        super.onDraw(canvas)
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun setStrokeWidth(px: Float) {
        strokeWidth = px
        invalidate()
    }
}
