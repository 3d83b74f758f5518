package app.ui.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.blur.BlurUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Image binding adapters of the live room screen (LiveRoomBinding3). */
object ImageBindingAdapters {

    /** Loads [url] into [view] blurred, as the room's background behind the avatars. */
    @JvmStatic
    fun loadBlurredImage(view: ImageView, url: String?) {
        Glide.with(view).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val blurred = resource.copy(Bitmap.Config.ARGB_8888, true)
                BlurUtils.blur(view.context, blurred, 20)
                view.setImageBitmap(blurred)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                view.setImageDrawable(placeholder)
            }
        })
    }
}
