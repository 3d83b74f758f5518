package click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import media.SelectionItem

/**
 * Tap on a row of a selectable media grid ([kind] 20): the item's selection flips, the row redraws
 * with the "checked_changed" payload (only its checked state, not its image), and [listener] is
 * told the row's position and the item, so it can add it to or drop it from its selection.
 */
class ItemClickAction(
    private val item: Any?,
    private val kind: Int,
    private val listener: Any?,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selectionItem = item as SelectionItem
        selectionItem.selected = !selectionItem.selected
        val position = holder.bindingAdapterPosition
        holder.bindingAdapter?.notifyItemChanged(position, "checked_changed")
        @Suppress("UNCHECKED_CAST")
        (listener as ((Any?, Any?) -> Any?)?)?.invoke(position, selectionItem)
    }
}
