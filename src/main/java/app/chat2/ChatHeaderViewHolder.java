package app.chat2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;
import app.feed.MixedItemAdapter;

/**
 * Holder for date header rows inside the mixed message list.
 */
public final class ChatHeaderViewHolder extends BaseViewHolder {
	public final MixedItemAdapter owner;

	public ChatHeaderViewHolder(MixedItemAdapter mixedItemAdapter, ViewGroup viewGroup) {
		super(viewGroup, R.layout.mesage_date_header);
		this.owner = mixedItemAdapter;
	}
}
