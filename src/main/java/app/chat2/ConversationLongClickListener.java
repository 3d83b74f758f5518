package app.chat2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.android.model.LocalConversationsModel;

import app.outline.BaseViewHolder2;
import app.ui.binding.ChannelHeaderBinding2;

/**
 * Mode selects the holder type used to read the position: 0 expects ChatItemViewHolder, others
 * ConversationViewHolder; a mismatched holder throws ClassCastException.
 */
public final class ConversationLongClickListener implements View.OnLongClickListener {
	public final BaseViewHolder2 holder;
	public final ChannelHeaderBinding2 binding;
	public final LocalConversationsModel conversation;
	public final ConversationListAdapter owner;
	public final int mode;

	public ConversationLongClickListener(ConversationListAdapter adapter, ChannelHeaderBinding2 channelHeaderBinding2, LocalConversationsModel model,BaseViewHolder2 baseViewHolder2, int i) {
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
				ConstraintLayout constraintLayout = channelHeaderBinding.root;
				ConstraintLayout constraintLayout2 = channelHeaderBinding.root;
				// The layout position is read at click time, so it reflects moves made after
				// binding.
				int i = ((ChatItemViewHolder) this.holder).getLayoutPosition();
				// The menu is shown before the listener is told, so the listener sees the menu
				// already open.
				ConversationListAdapter.showMoreMenu(this.owner, constraintLayout, this.conversation, i);
				this.owner.onItemLongClick.invoke(constraintLayout2, this.conversation);
				// Returning true consumes the long press so no ordinary click follows it.
				return true;
			default:
				ChannelHeaderBinding2 channelHeaderBinding2 = this.binding;
				ConstraintLayout constraintLayout3 = channelHeaderBinding2.root;
				ConstraintLayout constraintLayout4 = channelHeaderBinding2.root;
				int j = ((ConversationViewHolder) this.holder).getLayoutPosition();
				ConversationListAdapter.showMoreMenu(this.owner, constraintLayout3, this.conversation, j);
				this.owner.onItemLongClick.invoke(constraintLayout4, this.conversation);
				return true;
		}
	}
}
