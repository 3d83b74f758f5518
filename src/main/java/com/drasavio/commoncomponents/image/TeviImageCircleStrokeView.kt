/*
 * Builds a circular avatar with a coloured ring by inflating a layout that holds a frame and an
 * image view. The frame's background colour is the ring, and its corner radius of half its size
 * makes it a circle. The constructor reads size, stroke width, stroke colour and an optional
 * drawable from styled attributes. The three setters later change size, colour and width each on
 * its own, so changing one leaves the other two as they were.
 */
package com.drasavio.commoncomponents.image

import app.binding.FrameImageBinding
import app.outline.AvatarViewStyleable
import viewutils.setBorderWidth
import viewutils.setCornerRadii
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import com.drasavio.commoncomponents.R

class TeviImageCircleStrokeView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Attached to this view on inflation, and initialised before the init block runs because
     * property initialisers run in declaration order; init reads binding, so this order matters.
     */
    val binding: FrameImageBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_image_circle_stroke,
            this,
            true
        )

    init {
        // Both default style arguments are 0, so values come only from the XML attributes and the
        // theme; the TypedArray is recycled in finally even if a read throws.
        context.theme.obtainStyledAttributes(
            attrs, AvatarViewStyleable.CIRCLE_STROKE, 0, 0
        ).run {
            try {
                val imageSize = getDimensionPixelSize(
                    2,
                    resources.getDimensionPixelSize(R.dimen.dp45)
                )
                val strokeWidth = getDimensionPixelSize(
                    1,
                    resources.getDimensionPixelSize(R.dimen.dp3)
                )
                val strokeColor = getColor(0, Color.WHITE)
                val avatarSrc = getDrawable(3)
                // The drawable is set only when the attribute is present; otherwise the image from
                // the inflated layout stays.
                avatarSrc?.apply { binding.imageView.setImageDrawable(this) }

                binding.frameLayout.apply {
                    setBackgroundColor(strokeColor)
                    // Reassigning layoutParams, not just mutating them, is what asks the frame to
                    // lay out again.
                    val params = layoutParams
                    params.width = imageSize
                    params.height = imageSize
                    layoutParams = params
                    // Half the side gives a circle, e.g. a 90px frame gets a 45f radius.
                    setCornerRadii(imageSize / 2f)
                }
                binding.imageView.apply {
                    setBorderWidth(strokeWidth, this)
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Keeps the circle by recomputing the radius with the size; odd sizes give a half-pixel
     * radius, e.g. 91 gives 45.5f.
     */
    fun setImageSize(sizePx: Int) {
        binding.frameLayout.apply {
            val params = layoutParams
            params.width = sizePx
            params.height = sizePx
            layoutParams = params
            setCornerRadii(sizePx / 2f)
        }
    }

    fun setStrokeColor(@ColorInt color: Int) {
        binding.frameLayout.setBackgroundColor(color)
    }

    /**
     * Width goes to the image view through the same helper as in init, not to the frame that
     * carries the colour.
     */
    fun setStrokeWidth(width: Int) {
        setBorderWidth(width, binding.imageView)
    }
}
