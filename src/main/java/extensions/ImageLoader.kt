package extensions

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import imageloading.loadImage

/** Loads an image (a URL or file path) into a view, under the name the older screens call. */
object ImageLoader {
    fun loadImage(view: ImageView, source: String?) = view.loadImage(source)

    /** A dimension of the app's resources in pixels. */
    fun getDimension(fragment: Fragment, resId: Int): Int = fragment.resources.getDimensionPixelSize(resId)

    /** A colour of the app's resources, as the view's context resolves it. */
    fun getColor(view: View, resId: Int): Int = ContextCompat.getColor(view.context, resId)
}
