/*
 * A continuation frame for DmManagerImpl.getConversations. When resumed, it stores the delivered
 * result and calls getConversations again with itself, so that function can continue from the
 * state saved in label.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoResumeContinuation extends ContinuationImpl {
    public int label;
    /**
     * Holds the value the awaited call resumed with, for getConversations to read on re-entry.
     */
    public Object result;
    public final DmManagerImpl repo;

    public RepoResumeContinuation(DmManagerImpl dmManagerImpl, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.repo = dmManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.repo.getConversations(this);
    }
}
