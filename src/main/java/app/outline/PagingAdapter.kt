package app.outline

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter whose pages of items are kept by an AsyncListDiffer, compared with the subclass's
 * diffCallback; each submitData replaces the list shown.
 */
abstract class PagingAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract val diffCallback: DiffUtil.ItemCallback<T>

    val differ: AsyncListDiffer<T> by lazy { AsyncListDiffer(this, diffCallback) }

    open fun submitData(list: List<T>?) {
        differ.submitList(list)
    }

    override fun getItemCount(): Int = differ.currentList.size
}
