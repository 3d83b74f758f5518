/*
 * State holder for DmManagerImpl.resendPendingMessages while it is suspended. Its fields keep the
 * conversation, thread id, the messages in play, an iterator, the repository and a coroutine
 * scope. With these saved, the function can pick up its loop at the next element after each
 * suspension. invokeSuspend records the resumed result and calls resendPendingMessages again with
 * this object.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationLoadContinuation extends ContinuationImpl {
	public LocalConversationsModel conversation;
	public Object extra;
	public Object result;
	public String threadId;
	public int label;
	public LocalChatMessageModel message;
	public LocalChatMessageModel lastMessage;
	public LocalChatMessageModel currentMessage;
	public Iterator iterator;
	public DmManagerImpl repository;
	public CoroutineScope flow;
	public final DmManagerImpl owner;

	public ConversationLoadContinuation(DmManagerImpl directMessageRepositoryImpl, Continuation channelLoadContinuation) {
		super(channelLoadContinuation);
		this.owner = directMessageRepositoryImpl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark as resumed so the suspend method continues from the saved label
		this.label |= Integer.MIN_VALUE;
		return owner.resendPendingMessages(null, this);
	}
}
