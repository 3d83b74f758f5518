package app.chat2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Holder inflating conversation_item (its binding is ChannelHeaderBinding2), used by the conversation adapter.
 */
public final class ConversationViewHolder extends BaseViewHolder {
	public final ConversationListAdapter owner;

	public ConversationViewHolder(ConversationListAdapter conversationListAdapter, ViewGroup viewGroup) {
		super(viewGroup, R.layout.conversation_item);
		this.owner = conversationListAdapter;
	}
}
