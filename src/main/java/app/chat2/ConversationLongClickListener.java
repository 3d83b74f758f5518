/*
 * Long-click listener for a conversation row. It opens the adapter's more menu anchored to the
 * row's container, then reports the conversation and its position to the adapter's long-click
 * callback. Mode 0 expects the holder to be a ChatItemViewHolder, and any other mode a
 * ConversationViewHolder; a holder of the other type throws ClassCastException at the cast.
 */
package app.chat2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.LocalConversationsModel;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ChannelHeaderBinding2;

public final class ConversationLongClickListener implements View.OnLongClickListener {
	public final RecyclerView.ViewHolder holder;
	public final ChannelHeaderBinding2 binding;
	public final LocalConversationsModel conversation;
	public final ConversationListAdapter owner;
	public final int mode;

	public ConversationLongClickListener(ConversationListAdapter adapter, ChannelHeaderBinding2 channelHeaderBinding2, LocalConversationsModel model, RecyclerView.ViewHolder baseViewHolder2, int i) {
		this.mode = i;
		this.owner = adapter;
		this.binding = channelHeaderBinding2;
		this.conversation = model;
		this.holder = baseViewHolder2;
	}

	@Override
	public final boolean onLongClick(final View view) {

		switch (mode) {
			case 0:
				ChannelHeaderBinding2 channelHeaderBinding = this.binding;
				ConstraintLayout constraintLayout = channelHeaderBinding.container;
				ConstraintLayout constraintLayout2 = channelHeaderBinding.container;
				// The layout position is read at press time rather than stored, so it reflects any
				// moves since binding.
				int i = ((ChatItemViewHolder) this.holder).getLayoutPosition();
				this.owner.showMoreMenu(constraintLayout, this.conversation, i);
				this.owner.getOnItemLongClick().invoke(this.conversation, i);
				// Returning true consumes the long press, so no ordinary click fires after it.
				return true;
			default:
				ChannelHeaderBinding2 channelHeaderBinding2 = this.binding;
				ConstraintLayout constraintLayout3 = channelHeaderBinding2.container;
				ConstraintLayout constraintLayout4 = channelHeaderBinding2.container;
				int j = ((ConversationViewHolder) this.holder).getLayoutPosition();
				this.owner.showMoreMenu(constraintLayout3, this.conversation, j);
				this.owner.getOnItemLongClick().invoke(this.conversation, j);
				return true;
		}
	}
}
