/*
 * Keeps the state of DmManagerImpl.sendTextMessage across suspensions: thread id, message, five
 * general-purpose slots, two function callbacks, the last result and the resume label. Each
 * resumption stores the result and calls sendTextMessage again, with this object as its final
 * argument, so the send can carry on from the point where it paused.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageSendContinuation extends ContinuationImpl {
	public String threadId;
	public LocalChatMessageModel message;
	public Object result;
	public int label;
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;
	public Object fifth;
	public Function1 callback;
	public Function1 onDone;
	public final DmManagerImpl owner;

	public MessageSendContinuation(DmManagerImpl directMessageRepositoryImpl, Continuation messageSendContinuation) {
		super(messageSendContinuation);
		this.owner = directMessageRepositoryImpl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark as resumed so the suspend method continues from the saved label
		this.label |= Integer.MIN_VALUE;
		return owner.sendTextMessage(null, null, null, null, null, null, null, null, null, this);
	}
}
