/*
 * Avatar layout with two square markers, a text label and a shaped image. Init sizes both markers
 * to the avatar size, sets the label's text size in pixels and optionally puts an equal margin on
 * all four sides of the image. resetLayout undoes the margins and hides the decorations. The
 * setAvatar overloads, setAvatarBlur and setAvatarResource each fill the same shaped image, from a
 * relative URL through Glide, a blurred load, a resource id or a Uri.
 */
package com.drasavio.commoncomponents.image

import app.binding.ShapeCardBaseBinding
import app.ui.helpers.ImageUrlProvider
import imaging.ImageRequestOptions
import app.outline.AvatarViewStyleable
import viewutils.loadBlurredImage
import viewutils.loadImageUri
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.drasavio.commoncomponents.R

class TeviStatusAvatarViewV2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding: ShapeCardBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.avatar_view_v2, this, true)

    init {
        val rAvatar = resources.getDimensionPixelSize(R.dimen.dp65)
        // The sp dimension is resolved to pixels here, which is why the text size is later applied
        // with COMPLEX_UNIT_PX; giving that pixel value as sp would scale it a second time.
        val rLabel = resources.getDimensionPixelSize(R.dimen.sp12)

        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.STATUS_AVATAR_V2, 0, 0).run {
            try {

                val avatarSize = getDimensionPixelSize(0, rAvatar)
                with(binding.topMarker) {
                    val params = layoutParams
                    params.width = avatarSize
                    params.height = avatarSize
                    layoutParams = params
                }

                with(binding.bottomMarker) {
                    val params = layoutParams
                    params.width = avatarSize
                    params.height = avatarSize
                    layoutParams = params
                }

                val textSize = getDimensionPixelSize(1, rLabel)
                with(binding.textView2) {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                }

                // A default of -1 marks the attribute as absent. A set value of 0 still applies
                // and clears the margins; negative values are skipped like a missing attribute.
                val paddingSize = getDimensionPixelSize(2, -1)
                if (paddingSize >= 0) {
                    with(binding.shapeImage) {

                        // The cast throws ClassCastException if the image's layout params are not
                        // margin params.
                        val params = layoutParams as MarginLayoutParams
                        params.setMargins(paddingSize, paddingSize, paddingSize, paddingSize)
                        layoutParams = params
                    }
                }

            } finally {
                recycle()
            }
        }
    }

    fun resetLayout() {
        binding.apply {
            // INVISIBLE keeps the marker's space in the layout, while the label and imageView15
            // collapse with GONE.
            topMarker.visibility = INVISIBLE
            textView2.visibility = GONE
            imageView15.visibility = GONE
            shapeImage.apply {
                // Zeroes the margins that init may have set from the padding attribute.
                val params = layoutParams as MarginLayoutParams
                params.topMargin = 0
                params.bottomMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
                layoutParams = params
            }
        }
    }

    fun setAvatar(avatarUrl: String?) {
        val imageView = binding.shapeImage
        // With a null URL nothing is loaded, so the view keeps whatever image it showed before.
        if (avatarUrl != null) {
            try {
                // The URL is plain string concatenation, so avatarUrl must be relative to the base
                // and no separator is inserted between them.
                val baseUrl = ImageUrlProvider.INSTANCE.getImageBaseUrl(imageView.context)
                // The placeholder colour shows while loading and the error drawable on a failed
                // load. The catch sees only exceptions thrown while the request is built or
                // started, such as Glide rejecting a context whose activity is destroyed.
                Glide.with(imageView.context)
                    .load(baseUrl + avatarUrl)
                    .placeholder(R.color.avatar_placeholder)
                    .transition(ImageRequestOptions.create())
                    .centerCrop()
                    .error(R.drawable.ic_avatar_temp)
                    .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setAvatarBlur(avatarUrl: String) {
        binding.shapeImage.loadBlurredImage(avatarUrl)
    }

    fun setAvatarResource(@RawRes avatarRId: Int) {
        binding.shapeImage.setImageResource(avatarRId)
    }

    fun setAvatar(uri: Uri?) {
        binding.shapeImage.loadImageUri(uri)
    }

    /**
     * The owner's VIP flag. Where the app binds it to this view (FollowerItemBinding2, the
     * conversation rows) the flag is read and nothing is shown for it, so no view here marks VIP.
     */
    fun setVip(isVip: Boolean?) {
    }

}
