package app.feed7

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.data.remote.body.ImagePostModel

/**
 * The images of one post or reply in a horizontal list: an NSFW image shows the NSFW row, a list
 * of one image the single-image row, and otherwise each image gets a row of the multiple layout.
 * A tap reports the row's position and its image view to [onImageClick].
 */
class ImageListAdapter(@JvmField val onImageClick: (Int, View) -> Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val items = ArrayList<ImagePostModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<ImagePostModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when {
        items[position].isNSFW == true -> TYPE_NSFW
        items.size == 1 -> TYPE_SINGLE
        else -> TYPE_MULTIPLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_NSFW -> ImageRowViewHolder(this, parent)
        TYPE_SINGLE -> ItemImageDisplaySingleViewHolder(this, parent)
        else -> ImagePostViewHolder(this, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ImageRowViewHolder -> holder.bindImageRow(item)
            is ItemImageDisplaySingleViewHolder -> holder.bind(item)
            is ImagePostViewHolder -> holder.bindImagePost(item)
        }
    }

    companion object {
        const val TYPE_MULTIPLE = 0
        const val TYPE_SINGLE = 1
        const val TYPE_NSFW = 2
    }
}
