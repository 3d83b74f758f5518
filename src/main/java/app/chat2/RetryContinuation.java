package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for resuming getConversation after it suspends.
 */
public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DmManagerImpl manager;

    public RetryContinuation(DmManagerImpl manager, Continuation continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells getConversation that it is being resumed
        label |= Integer.MIN_VALUE;
        return manager.getConversation(null, this);
    }
}
