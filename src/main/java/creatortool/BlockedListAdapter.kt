/*
 * The owner fills the public items list; nothing here calls notify, so whoever changes items tells
 * the adapter.
 */
package creatortool

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import com.drasavio.android.model.FollowerModel

/** Rows of the blocked users (item_user_blocked): the user's name, and the unblock action that hands the row on. */
class BlockedListAdapter(private val onUnblock: (FollowerModel) -> Unit) : RecyclerView.Adapter<BlockedListAdapter.Holder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly.
     */
    val items = ArrayList<FollowerModel>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.id_7f0a0f49)
        val unblock: TextView = view.findViewById(R.id.id_7f0a1116)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_blocked, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // displayName is shown when present, otherwise name.
        holder.name.text = item.user.displayName ?: item.user.name
        holder.unblock.setText(R.string.text_unblock)
        // The listener captures this row's item, so a recycled holder's button acts on the row it
        // was last bound to.
        holder.unblock.setOnClickListener { onUnblock(item) }
    }
}
