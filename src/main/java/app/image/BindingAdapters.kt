package app.image

import android.view.View
import android.widget.ImageView

/**
 * The binding adapters under the names that the callers importing this package use; each passes on
 * to the project's adapter of the same job in [adapters.BindingAdapters].
 */
object BindingAdapters {
    @JvmStatic fun loadImage(view: ImageView, model: Any?) = adapters.BindingAdapters.loadImage(view, model)

    @JvmStatic fun bindImage(view: View, radius: Float?, topLeft: Float?, topRight: Float?, bottomLeft: Float?, bottomRight: Float?) =
        adapters.BindingAdapters.setCornerRadius(view, radius, topLeft, topRight, bottomLeft, bottomRight)

    /** Loads a cover image with the given corner radius and sampling, as the loader takes them. */
    @JvmStatic fun loadCover(view: ImageView, model: Any?, radius: Int, sampling: Int) =
        adapters.BindingAdapters.loadImageWithSize(view, model, radius, sampling)
}
