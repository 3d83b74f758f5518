/*
 * Image view that scales its drawable to the view's width and pins it to the top edge, cropping or
 * leaving space at the bottom. It uses a custom image matrix, recomputed whenever the view's size
 * or its drawable changes.
 */
package com.drasavio.commoncomponents.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView(
    context: Context, attrs: AttributeSet?
) : AppCompatImageView(context, attrs) {

    init {
        // Without MATRIX scale type the image matrix set below would be ignored.
        scaleType = ScaleType.MATRIX
    }

    private fun updateMatrix() {
        val drawable = drawable ?: return

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        // Drawables with no intrinsic size report -1, and the view is 0 wide before layout. In
        // either case the old matrix stays; a drawable set during construction is handled later by
        // onSizeChanged.
        if (drawableWidth <= 0 || drawableHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

        // Scale to fit width
        val scale = viewWidth / drawableWidth

        // The same factor on both axes keeps the aspect ratio. For example, a 540x1200 drawable in
        // a 1080x1600 view gets scale 2, becomes 1080x2400, and its bottom 800px is cut off.
        val matrix = Matrix()
        matrix.setScale(scale, scale)

        // Align image to top (no vertical padding)
        matrix.postTranslate(0f, 0f)
        // Assigning imageMatrix applies the matrix and redraws the view.
        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /**
     * Recomputes the matrix because a new drawable can have a different intrinsic width and so a
     * different scale.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateMatrix()
    }
}
