package app.imaging

import android.widget.ImageView

/** The image adapter that the callers importing this package use, passed on to [adapters.BindingAdapters]. */
object BindingAdapters {
    @JvmStatic fun loadImage(view: ImageView, model: Any?) = adapters.BindingAdapters.loadImage(view, model)
}
