/*
 * Continuation that resumes StatusListViewModel.loadItems. On resume it saves the delivered
 * result, sets the sign bit of stateFlags so loadItems knows it is resuming, and calls loadItems
 * again with itself.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ListLoadContinuation extends ContinuationImpl {
    public StatusListViewModel L$0;
    public Object result;
    public final StatusListViewModel owner;
    public int stateFlags;

    public ListLoadContinuation(StatusListViewModel statusListViewModel, Continuation continuation) {
        super(continuation);
        owner = statusListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.loadItems(this);
    }
}
