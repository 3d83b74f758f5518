package imageloading

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image (a URL, Uri or file) into this view with Glide; [placeholder], when not 0, is the
 * drawable shown while loading and when the source is missing or fails.
 */
fun ImageView.loadImage(source: Any?, placeholder: Int = 0) {
    var request = Glide.with(this).load(source)
    if (placeholder != 0) {
        request = request.placeholder(placeholder).error(placeholder)
    }
    request.into(this)
}
