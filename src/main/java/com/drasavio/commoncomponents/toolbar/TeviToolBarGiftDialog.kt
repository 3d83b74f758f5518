/*
 * Builds an image-with-title view from ImageDetailBinding and sets its title, picture and badge
 * visibility from XML attributes once at construction; it exposes no setters, so later changes go
 * through binding.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.drasavio.commoncomponents.R
import app.binding.ImageDetailBinding

class TeviToolBarGiftDialog(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, -1) {

    val binding: ImageDetailBinding = ImageDetailBinding.inflate(
        LayoutInflater.from(context),
        this@TeviToolBarGiftDialog,
        true
    )

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarViewGift, -1, -1).run {
            try {
                val title = getString(R.styleable.AvatarViewGift_gift_title)
                binding.title.text = title
                // An unset gift_drawable yields null, so the ic_coin drawable is shown instead.
                binding.image.setImageDrawable(getDrawable(R.styleable.AvatarViewGift_gift_drawable) ?: ContextCompat.getDrawable(context, R.drawable.ic_coin))
                val enableIcon = getBoolean(R.styleable.AvatarViewGift_enable_icon, false)
                // enable_icon defaults to false, so the badge shows only when the XML sets it
                // true.
                binding.verifiedBadge.visibility = if (!enableIcon) View.GONE else View.VISIBLE
            } finally {
                recycle()
            }
        }
    }
}
