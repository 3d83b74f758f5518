/*
 * Holds the share rows in items, which submitList replaces wholesale, and binds each row's
 * isSelected to its view. A click flips the tapped row's isSelected on a copy and stores the copy
 * back. It then passes the copy to onSelectionChanged, which forwards its data to onSelectedShare,
 * and redraws that row.
 */
package app.share

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ShareContentWrapperModel

/**
 * The share sheet's row of conversations; a tap toggles a row's selection and reports the
 * conversation to [onSelectedShare].
 */
class ImageListAdapter(
    private val onSelectedShare: (LocalConversationsModel?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items = ArrayList<ShareContentWrapperModel>()

    // Receives the toggled copy of a row and its position.
    @JvmField val onSelectionChanged: (ShareContentWrapperModel, Int) -> Unit = { item, _ -> onSelectedShare(item.data) }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ShareContentWrapperModel>, commitCallback: () -> Unit) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        // commitCallback runs synchronously right after the notify call, before the new rows are
        // laid out.
        commitCallback()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShareItemViewHolder(this, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.isSelected = items[position].isSelected
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, so a row that has moved since binding
            // still resolves to its current index.
            val index = holder.bindingAdapterPosition
            // A removed row reports NO_POSITION; its click is ignored.
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val copy = items[index].copy(isSelected = !items[index].isSelected)
            items[index] = copy
            onSelectionChanged(copy, index)
            // Rebinding reapplies the toggled isSelected to the row's view.
            notifyItemChanged(index)
        }
    }
}
