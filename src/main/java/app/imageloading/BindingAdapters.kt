package app.imageloading

import android.widget.ImageView

/** The image adapters that the callers importing this package use, passed on to [adapters.BindingAdapters]. */
object BindingAdapters {
    @JvmStatic fun loadImage(view: ImageView, model: Any?) = adapters.BindingAdapters.loadImage(view, model)

    @JvmStatic fun loadBadge(view: ImageView, model: Any?) = adapters.BindingAdapters.loadBadge(view, model)
}
