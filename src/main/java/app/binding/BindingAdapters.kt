package app.binding

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

/**
 * The project's binding adapters that the bindings of this package call: rounded corners from a
 * dimension (one radius for all corners, or top-left, top-right, bottom-left, bottom-right), images
 * loaded from a URL with Glide, checked state and listeners of switches, and visibility.
 */
object BindingAdapters {
    /** Rounds the view's corners; a null corner takes the common [radius], a null radius leaves the view as it is. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) {
        val all = radius ?: 0f
        if (radius == null && topLeft == null && topRight == null && bottomLeft == null && bottomRight == null) return
        if (view is ShapeableImageView) {
            view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(topLeft ?: all)
                .setTopRightCornerSize(topRight ?: all)
                .setBottomLeftCornerSize(bottomLeft ?: all)
                .setBottomRightCornerSize(bottomRight ?: all)
                .build()
            return
        }
        val corner = maxOf(all, topLeft ?: 0f, topRight ?: 0f, bottomLeft ?: 0f, bottomRight ?: 0f)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, corner)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setSpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setCompoundDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setUrlImageForProfile(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic @JvmOverloads
    fun bindBackground(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float? = null) =
        setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /** Loads the image at [url] into [view]; a null or empty URL clears it. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic fun setImageUrl(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic fun setPhotoUrl(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic fun loadAvatarImage(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic fun loadCoverImage(view: ImageView, url: String?) = loadImage(view, url)

    @JvmStatic fun bindChecked(view: CompoundButton, checked: Boolean?) {
        val value = checked ?: false
        if (view.isChecked != value) view.isChecked = value
    }

    @JvmStatic fun bindListener(view: CompoundButton, listener: CompoundButton.OnCheckedChangeListener?) =
        view.setOnCheckedChangeListener(listener)

    /** Shows the view when [visible] is true, else removes it from the layout. */
    @JvmStatic fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** A dimension resource in whole pixels. */
    @JvmStatic fun getDimen(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
