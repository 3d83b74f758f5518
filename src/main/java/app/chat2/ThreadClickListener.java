/*
 * Click listener for a ThreadListAdapter row that passes the row's thread model to one of two
 * adapter callbacks: mode 0 uses callback, any other mode uses onClick. The adapter binds the
 * swipe button to mode 0 and the row container to mode 1.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.ConversationThreadModel;

import kotlin.jvm.functions.Function1;

public final class ThreadClickListener implements View.OnClickListener {
	public final ConversationThreadModel thread;
	public final ThreadListAdapter owner;
	public final int mode;

	public ThreadClickListener(ThreadListAdapter threadListAdapter, ConversationThreadModel conversationThreadModel, int i) {
		this.mode = i;
		this.owner = threadListAdapter;
		this.thread = conversationThreadModel;
	}

	@Override
	public final void onClick(final View view) {
		switch (mode) {
			case 0:
				((Function1) this.owner.callback).invoke(this.thread);
				return;
			default:
				this.owner.onClick.invoke(this.thread);
				return;
		}
	}
}
