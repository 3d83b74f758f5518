/*
 * Handles taps on a collection card. Kind 0 toggles the tapped view's selection, reports it
 * through the adapter's onSelectionChanged and stores a checked copy of the item; any other kind
 * forwards position, item and view to the adapter's extra callback.
 */
package app.collections2

import android.view.View
import com.drasavio.android.model.CollectionsPostModel

class CollectionItemClickListener(
    private val host: CollectionsAdapter,
    private val holder: GridPostViewHolder,
    private val payload: CollectionsPostModel,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Toggled first, so the callback and the copied item both get the new state.
                view.isSelected=!view.isSelected
                (host.onSelectionChanged as (Int, Boolean) -> Unit)(holder.bindingAdapterPosition,view.isSelected)
                val item=payload.copy(isChecked = view.isSelected)
                host.updateItemListData(holder.bindingAdapterPosition,item)
            }
            else -> {
                (host.extra as (Int, CollectionsPostModel, View) -> Unit)(holder.bindingAdapterPosition, payload, view)
            }
        }
    }
}
