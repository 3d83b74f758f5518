package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The binding adapters under the names that the bindings importing this class call; each passes
 * on to the project's adapter of the same job in [adapters.BindingAdapters].
 */
object ImageBinder {
    @JvmStatic fun applySpacing(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyDimensions(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setCornerRadii(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun bindDrawable(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.bindDrawables(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun applyTextStyle(view: TextView, resId: Int?) = adapters.BindingAdapters.setTextResource(view, resId)

    @JvmStatic fun loadImage(view: ImageView, url: String?) = adapters.BindingAdapters.loadImage(view, url)
}
