package app.voting

import android.view.ViewGroup
import app.channels.ItemDiffCallback
import app.membership.ChannelClickListener
import app.membership.ChannelHeaderViewHolder
import app.outline.PagingAdapter
import com.drasavio.android.model.SubMemberNewModel

/**
 * The members of a channel's subscription, active or expired as isActive says, one channel card a
 * row: a tap on the row gives the member to onItemClick (ChannelClickListener action 0 gives the
 * member channel's slug to onChannelClick).
 */
class MixedListAdapter(
    @JvmField val isActive: Boolean,
    @JvmField val onChannelClick: (String) -> Unit,
    @JvmField val onItemClick: (SubMemberNewModel) -> Unit,
) : PagingAdapter<SubMemberNewModel, ChannelHeaderViewHolder>() {

    override val diffCallback = ItemDiffCallback(5)

    @Suppress("UNCHECKED_CAST")
    fun submitList(list: Any?) {
        submitData(list as List<SubMemberNewModel>?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelHeaderViewHolder =
        ChannelHeaderViewHolder(this, parent)

    override fun onBindViewHolder(holder: ChannelHeaderViewHolder, position: Int) {
        val member = differ().currentList[position]
        holder.itemView.setOnClickListener(ChannelClickListener(this, member, 1))
    }
}
