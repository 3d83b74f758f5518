package app.listbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.PostDelegate
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.ui.MainActivity

/**
 * Adapter of event rows (layout item_feed_event_live_now), one per entry of [listItems]; each row
 * is bound by [bindItem]. A tap on a row or its channel opens the channel's profile.
 */
open class ItemBinder(@JvmField val fragment: Fragment) : RecyclerView.Adapter<ItemBinder.RowHolder>() {

    @JvmField
    val listItems: ArrayList<EventModel> = ArrayList()

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = listItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131559113, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = bindItem(position, holder.binding)

    /** Binds the event at position into binding; a position out of range leaves the row unbound. */
    fun bindItem(position: Int, binding: ViewDataBinding) {
        PostDelegate(this, 1).invoke(position, binding)
    }

    /** Opens the profile of channel's owner; isPositionPost needs a signed-in user. */
    fun openProfilePage(channel: ChannelInformModel?, isPositionPost: Boolean) {
        val activity = fragment.activity as? MainActivity ?: return
        activity.openProfile(channel?.slugOnly, isPositionPost)
    }
}
