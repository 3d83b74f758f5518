package app.outline

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose pages of items are kept by an AsyncListDiffer, compared with the subclass's
 * diffCallback; each submitData replaces the list shown. The callback may be written for any
 * supertype of the items (the shared diff callbacks compare Any).
 */
abstract class PagingAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract val diffCallback: DiffUtil.ItemCallback<in T>

    @Suppress("UNCHECKED_CAST")
    private val asyncDiffer: AsyncListDiffer<T> by lazy {
        AsyncListDiffer(this, diffCallback as DiffUtil.ItemCallback<T>)
    }

    fun differ(): AsyncListDiffer<T> = asyncDiffer

    open fun submitData(list: List<T>?) {
        asyncDiffer.submitList(list)
    }

    override fun getItemCount(): Int = asyncDiffer.currentList.size
}
