package imaging

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** The transition that image loads use: a cross-fade from the placeholder. */
object ImageRequestOptions {
    @JvmStatic
    fun create(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
