package app.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into a view with Glide; an empty or null URL clears the view.
 */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(if (url.isNullOrEmpty()) null else url).into(view)
    }
}
