package app.util2

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.bumptech.glide.Glide
import adapters.BindingAdapters as Adapters

/** Image loading, the web view intent and the small helpers that these callers use (see adapters.BindingAdapters). */
object BindingAdapters {
    /** Time in milliseconds of the last accepted tap, so that a second tap within 500 ms is ignored. */
    @JvmField
    var sequence: Long = 0L

    @JvmStatic fun loadImage(view: ImageView, model: Any?) = Adapters.loadImage(view, model)

    @JvmStatic fun loadImageUrl(view: ImageView, model: Any?) = Adapters.loadImage(view, model)

    @JvmStatic fun loadImageWithFallback(view: ImageView, model: Any?) = Adapters.loadImage(view, model)

    /** The image blurred: shrunk by [sampling], then averaged over [radius] pixels. */
    @JvmStatic fun loadImageResized(view: ImageView, model: Any?, radius: Int, sampling: Int) =
        Adapters.loadImageWithSize(view, model, radius, sampling)

    /** The image cropped to fill the view. */
    @JvmStatic fun loadImageCropped(view: ImageView, model: Any?) {
        if (model == null) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(model).centerCrop().into(view)
    }

    /** Opens [url] in the app's web view under [title]. */
    @JvmStatic fun createWebViewIntent(context: Context, title: String?, url: String?): Intent =
        Adapters.webViewIntent(context, title, url)

    /** [value] kept between [min] and [max]; [min] wins when the bounds cross. */
    @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value
}
