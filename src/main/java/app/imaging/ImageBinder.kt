package app.imaging

import android.view.View
import adapters.BindingAdapters

/**
 * The binding helpers that the bindings importing this package call: rounded corners from a
 * dimension (view, radius, top-left, top-right, bottom-left, bottom-right), passed on to
 * [adapters.BindingAdapters].
 */
object ImageBinder {
    @JvmStatic fun setDrawable(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    @JvmStatic fun setDrawables(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)
}
