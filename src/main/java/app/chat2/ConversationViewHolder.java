package app.chat2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Holder inflating channel_header without data binding, used by the conversation adapter.
 */
public final class ConversationViewHolder extends BaseViewHolder {
	public final ConversationListAdapter owner;

	public ConversationViewHolder(ConversationListAdapter conversationListAdapter, ViewGroup viewGroup) {
		super(viewGroup, R.layout.channel_header);
		this.owner = conversationListAdapter;
	}
}
