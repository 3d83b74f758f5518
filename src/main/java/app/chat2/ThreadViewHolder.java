package app.chat2;

import android.view.ViewGroup;

import com.drasavio.android.R;

import app.outline.BaseViewHolder;

/**
 * Inflates item_thread_conversation; the adapter reference lets click listeners reach the adapter's callbacks.
 */
public final class ThreadViewHolder extends BaseViewHolder {
	public final ThreadListAdapter owner;

	public ThreadViewHolder(ThreadListAdapter threadListAdapter, ViewGroup viewGroup) {
		super(viewGroup, R.layout.item_thread_conversation);
		this.owner = threadListAdapter;
	}
}
