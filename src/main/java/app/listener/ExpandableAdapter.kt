package app.listener

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter
import app.outline.BaseBindingAdapter
import app.space.CardViewHolder
import app.space2.HomeActionHandler
import app.ui.binding.RecyclerContainerBinding

/**
 * Outer adapter with at most one row (item_following_jumping_back) that hosts a horizontal list of
 * mini apps; [listener] gets the tapped one.
 */
class ExpandableAdapter(listener: HomeActionHandler) : BaseBindingAdapter() {

    /** The row's list; callers replace its items. */
    @JvmField val adapter = MultiTypeAdapter(listener)

    /** Shows the row; callers notify the adapter after changing it. */
    @JvmField var hasItems = false

    /** Run by the row's action click (ClickHandler kind 20). */
    @JvmField var clickAction: Function0<Unit>? = null

    override fun getItemCount(): Int = if (hasItems) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = CardViewHolder(parent, 2131559143)
        val recyclerView = (holder.binding as RecyclerContainerBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
