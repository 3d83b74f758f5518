package app.images

import android.view.View
import android.widget.ImageView
import adapters.BindingAdapters

/**
 * The binding helpers that the bindings importing this package call: rounded corners from a
 * dimension (view, radius, top-left, top-right, bottom-left, bottom-right) and images loaded with
 * Glide, passed on to [adapters.BindingAdapters].
 */
object ImageBinder {
    @JvmStatic fun setCompoundDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun loadImage(view: ImageView, model: Any?) = BindingAdapters.loadImage(view, model)
}
