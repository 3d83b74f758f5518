package app.image

import app.ui.helpers.ImageUrlProvider
import com.drasavio.android.base.MainApplication

/**
 * Full image URLs for the app's bundled image paths, on the image host the settings choose.
 */
object ImageSource {
    @JvmStatic
    fun fromPath(path: String): String =
        ImageUrlProvider.INSTANCE.getImageBaseUrl(MainApplication.getAppContext()) + path
}
