package app.feed7

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AvatarOverlayBinding
import com.drasavio.android.data.remote.body.ImagePostModel

/**
 * Runs when a single image whose size the post did not give has loaded: keeps the loaded size in
 * [data] and gives the image view that aspect ratio, as [ItemImageDisplaySingleViewHolder] does
 * for a known size.
 */
class ImageSizeCallback(
    private val data: ImagePostModel,
    private val binding: AvatarOverlayBinding,
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        if (w <= 0 || h <= 0) return
        data.w = w
        data.h = h
        val view = binding.thumbnailImage
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "$w:$h"
        view.layoutParams = params
    }
}
