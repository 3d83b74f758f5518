/*
 * Holds the suspended state of PagedListViewModel2.emitItems between resumptions. The resumed
 * value goes in result, the step in label, and a view model reference in cachedOwner.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public PagedListViewModel2 cachedOwner;
    public Object result;
    public int label;
    public final PagedListViewModel2 owner;

    public LoadStateContinuation(PagedListViewModel2 pagedListViewModel2, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = pagedListViewModel2;
    }

    /**
     * Resuming stores the value and calls emitItems again with this continuation, so emitItems
     * gets its own saved state back.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitItems(null, this);
    }
}
