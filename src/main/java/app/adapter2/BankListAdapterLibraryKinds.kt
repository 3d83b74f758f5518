package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasavio.android.R
import media.ThumbnailItem
import thumbnail.ThumbnailViewHolder

/**
 * The kinds of BankListAdapter that no code of the app constructs, moved out of it: merged library
 * callbacks (a thumbnail grid with shared-element transition names, kind 4). Their classes exist
 * nowhere in the tree, so this file stays out of the build. Kind 6, the photo editor's emoji grid, is
 * back in BankListAdapter.
 */
class BankListAdapterLibraryKinds(@JvmField val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: Any? = null

    override fun getItemCount(): Int = (items as List<*>).size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            4 -> {
                val itemView: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.jj_profile_tab_temp_item,
                    parent,
                    false
                )
                return ThumbnailViewHolder(this, itemView)
            }
        }
        throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            4 -> {
                holder as ThumbnailViewHolder
                val item = (items as List<*>)[position] as ThumbnailItem
                Glide.with(holder.itemView)
                    .load(item.imageUrl)
                    .into(holder.image)

                // The name comes from the holder's adapter position at bind time, for example
                // "T_N_3" for the fourth row.
                ViewCompat.setTransitionName(
                    holder.image,
                    "T_N_" + holder.getAdapterPosition()
                )
                holder.title.setText(item.title)
            }
        }
    }
}
