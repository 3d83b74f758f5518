package app.chat2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.feed.MixedItemAdapter;

/**
 * Holder for the chat menu rows inside the mixed list.
 */
public final class ChatHeaderViewHolder extends BaseViewHolder {
	public final MixedItemAdapter owner;

	public ChatHeaderViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
		super(viewGroup, R.layout.item_menu_conversation);
		this.owner = mixedItemAdapter;
	}
}
