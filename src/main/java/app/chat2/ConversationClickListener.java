/*
 * Click listener for a conversation row that passes the bound conversation to the adapter's
 * item-click callback. The mode only picks a switch branch; both branches make the same call, so
 * every mode value behaves the same way.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalConversationsModel;

public final class ConversationClickListener implements View.OnClickListener {
	public final LocalConversationsModel conversation;
	public final ConversationListAdapter owner;
	public final int mode;

	public ConversationClickListener(ConversationListAdapter adapter, LocalConversationsModel model, int i) {
		this.mode = i;
		this.owner = adapter;
		this.conversation = model;
	}

	@Override
	public final void onClick(final View view) {
		switch (mode) {
			case 0:
				this.owner.getOnItemClick().invoke(conversation);
				return;
			default:
				this.owner.getOnItemClick().invoke(conversation);
				return;
		}
	}
}
