/*
 * Avatar with a round image, a status indicator and a coloured ring, built on an inflated layout.
 * Init sizes the indicator and the avatar frame from styled attributes, rounds several child views
 * and paints the separator, which acts as the ring, in the default stroke colour. Afterwards
 * callers load the picture from a string or a Uri, recolour the ring or change the overlay's
 * border width. statusColor and appliedColor are public fields that this class only initialises.
 */
package com.drasavio.commoncomponents.image

import app.binding.CardBinding
import app.outline.AvatarViewStyleable
import viewutils.loadImageUri
import viewutils.loadImageUrl
import viewutils.resolveThemeAttr
import viewutils.setBorderWidth
import viewutils.setCornerRadii
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.drasavio.commoncomponents.R

class TeviStatusAvatarView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: CardBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.avatar_view, this, true)
    /**
     * Starting value for statusColor.
     */
    private val fallbackColor = ContextCompat.getColor(context, R.color.gray)
    private var strokeColor: Int = ContextCompat.getColor(context, R.color.light_gray)
    // Status colour and the ring colour last applied from it; read by ToolbarAvatarBinding.
    @JvmField var statusColor: Int = fallbackColor
    /**
     * Relies on strokeColor being declared above, since initialisers run top to bottom.
     */
    @JvmField var appliedColor: Int = strokeColor

    init {

        resolveThemeAttr(R.attr.cardBackgroundColor, this)
        val rAvatar = resources.getDimensionPixelSize(R.dimen.dp65)
        val rIndicator = resources.getDimensionPixelSize(R.dimen.dp16)

        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.STATUS_AVATAR, 0, 0).run {
            try {

                val avatarSize = getDimensionPixelSize(0, rAvatar)
                val indicatorSize = getDimensionPixelSize(1, rIndicator)
                // The stored int is used directly as a View visibility value, so the attribute
                // must hold VISIBLE, INVISIBLE or GONE; when absent the indicator is hidden.
                val indicatorVisible = getInt(2, GONE)
                binding.imageB.apply {
                    visibility = indicatorVisible
                    val params = layoutParams
                    params.width = indicatorSize
                    params.height = indicatorSize
                    layoutParams = params
                }

                val corner = resources.getDimension(R.dimen.dp32)
                binding.frameA.apply {
                    val params = layoutParams
                    params.width = avatarSize
                    params.height = avatarSize
                    layoutParams = params
                }

                binding.caption.setCornerRadii(corner)

                // Only the top two corners are rounded on frameB.
                binding.frameB.setCornerRadii(leftTop = corner, rightTop = corner)

                binding.separator.setCornerRadii(avatarSize / 2f)
                // Inner radius is the avatar size minus the dimension, halved; e.g. a 130px avatar
                // and a 64px dimension give 33f.
                val avatarStrokeRadius = (avatarSize - resources.getDimension(R.dimen.dp32)) / 2
                binding.overlay.setCornerRadii(avatarStrokeRadius)
                binding.separator.setBackgroundColor(strokeColor)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Hands the string, null included, to the shared image-loading helper; the Uri overload below
     * does the same for Uris.
     */
    fun setAvatar(uri: String?) {
        binding.imageA.loadImageUrl(uri)
    }

    fun setAvatar(uri: Uri?) {
        binding.imageA.loadImageUri(uri)
    }

    /**
     * Hides frameB and repaints the ring; the strokeColor and appliedColor fields are not updated
     * by this.
     */
    fun setColorStroke(@ColorInt color: Int) {
        binding.apply {
            frameB.visibility = GONE
            separator.setBackgroundColor(color)
        }
    }

    fun setStrokeWidth(width: Int) {
        setBorderWidth(width, binding.overlay)
    }

}
