package app.outline

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list kept by an AsyncListDiffer; subclasses say how two items are compared
 * (by default with equals) and which payload a change carries, and read the current list as
 * listDataV2.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    open val areItemsTheSame: (T, T) -> Boolean
        get() = { oldItem, newItem -> oldItem == newItem }

    open val areContentsTheSame: (T, T) -> Boolean
        get() = { oldItem, newItem -> oldItem == newItem }

    // The payload for a changed item; null asks for a full rebind.
    open val getChangePayload: (T, T) -> Any?
        get() = { _, _ -> null }

    val differ: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(this, object : DiffUtil.ItemCallback<T & Any>() {
            override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) =
                this@BaseListAdapter.areItemsTheSame(oldItem, newItem)

            override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) =
                this@BaseListAdapter.areContentsTheSame(oldItem, newItem)

            override fun getChangePayload(oldItem: T & Any, newItem: T & Any) =
                this@BaseListAdapter.getChangePayload(oldItem, newItem)
        } as DiffUtil.ItemCallback<T>)
    }

    @get:JvmName("listDataV2Of")
    val listDataV2: List<T>
        get() = differ.currentList

    // The getter's form, as Java and some Kotlin callers call it.
    fun getListDataV2(): List<T> = differ.currentList

    open fun submitData(data: List<T>) {
        differ.submitList(data)
    }

    /** Replaces the item at [position]; a null item or a position outside the list is ignored. */
    open fun updateItemListData(position: Int, item: T?) {
        if (item == null || position !in listDataV2.indices) return
        val list = listDataV2.toMutableList()
        list[position] = item
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size
}
