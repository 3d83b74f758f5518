/*
 * Resumes a suspended handleError call on its NetworkErrorHandler: the resumed value is kept in
 * result, and handleError is entered again with this object as its continuation and every other
 * argument null.
 */
package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkErrorHandler handler;

    public SessionContinuation(NetworkErrorHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handleError(null, null, null, null, null, this);
    }
}
