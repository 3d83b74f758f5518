/*
 * A RecyclerView holder for one conversation row, built from a data-binding inflation of
 * conversation_item. The public constructor inflates the binding first and passes it to the
 * private one. The superclass then receives the binding's root view and the adapter's diff helper.
 */
package app.chat2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drasavio.android.R;

import app.ui.binding.ChannelHeaderBinding2;
import unnamed.ItemViewHolder;

public final class ChatItemViewHolder extends ItemViewHolder {
	public final ChannelHeaderBinding2 binding;
	public final ConversationListAdapter owner;

	public ChatItemViewHolder(ConversationListAdapter conversationListAdapter, ViewGroup viewGroup) {
		this(conversationListAdapter, inflateBinding(viewGroup));
	}

	private ChatItemViewHolder(ConversationListAdapter conversationListAdapter, ChannelHeaderBinding2 channelHeaderBinding2) {
		super(channelHeaderBinding2.getRoot(), conversationListAdapter.getDiffHelper());
		this.owner = conversationListAdapter;
		this.binding = channelHeaderBinding2;
	}

	private static ChannelHeaderBinding2 inflateBinding(ViewGroup viewGroup) {
		LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
		int i = ChannelHeaderBinding2.DEFAULT_FLAG;
		// attachToParent is false because RecyclerView attaches the row view itself.
		return (ChannelHeaderBinding2) DataBindingUtil.inflate(from, R.layout.conversation_item, viewGroup, false);
	}

	/**
	 * Reads the context from the bound root, so it matches the inflating parent's context.
	 */
	public final Context getViewContext() {
		return binding.getRoot().getContext();
	}
}
