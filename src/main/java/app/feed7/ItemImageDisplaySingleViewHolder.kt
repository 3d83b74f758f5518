/*
 * Binds one image of a feed post into a holder whose thumbnail keeps the image's aspect ratio. If
 * the adapter item at this position has both width and height, the ratio is set on the layout
 * params before loading. Otherwise the image loads with a callback that receives the post data and
 * the binding.
 */
package app.feed7

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import adapters.BindingAdapters
import app.chat.listener.FeedClickListener
import app.media.AppLogger
import app.outline.BaseViewHolder
import app.ui.binding.AvatarOverlayBinding
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.ImagePostModel

class ItemImageDisplaySingleViewHolder(@JvmField val adapter: ImageListAdapter, parent: ViewGroup) : BaseViewHolder(parent,
    R.layout.item_feed_image_display_single) {

    /**
     * The shown image comes from adapter.items at bindingAdapterPosition; data is only logged and
     * passed to the size callback.
     */
    fun bind(data: ImagePostModel) {
        AppLogger.debug("data ------ $data", "ItemImageDisplaySingleViewHolder")
        val binding = this.binding as AvatarOverlayBinding
        try {
            // Each position gets its own transition name, for example position 3 gives
            // "sharedImage3".
            binding.overlayView.transitionName = "sharedImage$bindingAdapterPosition"
            val image = adapter.items[bindingAdapterPosition]
            val ratio = binding.thumbnailImage
            if (image.w != null && image.h != null) {
                val params = ratio.layoutParams as ConstraintLayout.LayoutParams
                val w = image.w
                val h = image.h
                // A 1080 by 1350 image gives the ratio "1080:1350".
                params.dimensionRatio = "$w:$h"
                ratio.layoutParams = params
                BindingAdapters.loadImage(ratio, image.uri)
            } else {
                BindingAdapters.loadImageWithCallback(ratio, image.uri, ImageSizeCallback(
                    data, binding))
            }
        } catch (e: Exception) {
            // Errors such as an invalid position are only printed. The click listener and pending
            // bindings below are still applied.
            e.printStackTrace()
        }
        itemView.setOnClickListener((FeedClickListener(adapter, 20, this, binding)))
        // Applies pending data-binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }
}
