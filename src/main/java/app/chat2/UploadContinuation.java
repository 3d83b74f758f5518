/*
 * Keeps the state of ChatViewModel2.loadStartPage across suspensions: a saved view model
 * reference, the last result and the resume label. Each resumption stores the result and calls
 * loadStartPage again with this object.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
	public ChatViewModel2 L$0;
	public Object result;
	public int label;
	public final ChatViewModel2 owner;

	public UploadContinuation(ChatViewModel2 chatViewModel2, Continuation uploadContinuation) {
		super(uploadContinuation);
		this.owner = chatViewModel2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Mark as resumed so the suspend method continues from the saved label
		this.label |= Integer.MIN_VALUE;
		return owner.loadStartPage(this);
	}
}
