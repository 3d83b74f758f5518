package extensions

import android.widget.ImageView
import imageloading.loadImage

/** Loads an image (a URL or file path) into a view, under the name the older screens call. */
object ImageLoader {
    fun loadImage(view: ImageView, source: String?) = view.loadImage(source)
}
