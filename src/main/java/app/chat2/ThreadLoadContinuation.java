/*
 * Keeps the state of DmManagerImpl.sendImageMessage while it is suspended: ten general-purpose
 * slots, the conversation and thread id, a callback, the last result and the resume label. Each
 * resumption stores the result and calls sendImageMessage again, with this object as its final
 * argument, so the upload flow picks up where it stopped.
 */
package app.chat2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadLoadContinuation extends ContinuationImpl {
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public Object L$3;
	public Object L$4;
	public Object L$5;
	public Object conversation;
	public Object threadId;
	public Object L$6;
	public Object L$7;
	public Object L$8;
	public Object L$9;
	public Function1 callback;
	public Object result;
	public int label;
	public final DmManagerImpl owner;

	public ThreadLoadContinuation(DmManagerImpl directMessageRepositoryImpl, Continuation threadLoadContinuation) {
		super(threadLoadContinuation);
		this.owner = directMessageRepositoryImpl;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark as resumed so the suspend method continues from the saved label
		this.label |= Integer.MIN_VALUE;
		return owner.sendImageMessage(null, null, null, null, null, null, null, null, null, null, null, null, this);
	}
}
