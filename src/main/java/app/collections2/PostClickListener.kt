/*
 * Routes a tap on a post row to PostListAdapter callbacks, using the holder's binding position at
 * click time rather than one captured when the row was bound.
 */
package app.collections2

import android.view.View
import com.drasavio.android.model.PostModel

// kind 0 toggles the post's selection, any other kind reports a click on the post
class PostClickListener(
    val adapter: PostListAdapter,
    val holder: PostViewHolder,
    val post: PostModel,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Toggled first, so the callback and the copied post with isChecked both see the
                // new state.
                view.isSelected = !view.isSelected
                adapter.contentsTheSameCallback.invoke(holder.getBindingAdapterPosition(), view.isSelected)
                adapter.updateItemListData(holder.getBindingAdapterPosition(), post.copy(isChecked = view.isSelected))
            }
            else -> {
                adapter.itemsTheSameCallback.invoke(holder.getBindingAdapterPosition(), post)
            }
        }
    }
}
