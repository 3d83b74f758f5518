package app.ui.channel

import android.view.ViewGroup
import app.contest.viewer.MixedListAdapter
import app.outline.BaseViewHolder
import com.drasavio.android.R

/** One follower row of the follower list (item_follower); keeps the adapter for its clicks. */
class FollowerViewHolder(@JvmField val adapter: MixedListAdapter, parent: ViewGroup) :
    BaseViewHolder(parent, R.layout.item_follower)
