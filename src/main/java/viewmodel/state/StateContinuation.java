/*
 * Saved frame for a suspended SessionStore.fetchPage call. It keeps the resume result and a label,
 * and on resumption calls fetchPage again with itself.
 */
package viewmodel.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public SessionStore savedStore;
    public Object result;
    public int label;
    public final SessionStore owner;

    public StateContinuation(SessionStore sessionStore, Continuation continuation) {
        super(continuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks this frame as
        // resumed, so fetchPage can reuse it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPage(this);
    }
}
