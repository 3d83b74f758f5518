/*
 * Holds the paused state of DmManagerImpl.removeLocalMessage: chat id, message, a pending value, a
 * completion callback, the last resumed result and the resume label. On resumption, invokeSuspend
 * stores the result and calls removeLocalMessage again, with this object as the only argument that
 * carries state.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatMessageContinuation extends ContinuationImpl {
	public String chatId;
	public LocalChatMessageModel message;
	public Object result;
	public int suspendLabel;
	public Object pending;
	public Function0 onDone;
	public final DmManagerImpl owner;

	public ChatMessageContinuation(DmManagerImpl directMessageRepositoryImpl, Continuation chatMessageContinuation) {
		super(chatMessageContinuation);
		this.owner = directMessageRepositoryImpl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark as resumed so the suspend method continues from the saved label
		this.suspendLabel |= Integer.MIN_VALUE;
		return owner.removeLocalMessage(null, null, null, this);
	}
}
