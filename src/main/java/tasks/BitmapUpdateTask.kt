package tasks

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.android.data.remote.body.ImagePostModel
import imageloading.loadImage

/**
 * Posted to an image view's queue to show a post image; [kind] 1 (the locked-post overlay) sets
 * the view's aspect-ratio label ("H,w:h") and loads the image, a local bitmap or file before the
 * remote uri. Other kinds do nothing.
 */
class BitmapUpdateTask(
    private val view: ImageView,
    private val kind: Int,
    private val image: ImagePostModel,
    private val aspectRatio: String,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                (view.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                    it.dimensionRatio = aspectRatio
                    view.layoutParams = it
                }
                view.loadImage(image.bitmapLocal ?: image.uriLocal ?: image.uri)
            }
        }
    }
}
