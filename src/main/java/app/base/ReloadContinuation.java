/*
 * Keeps the suspended state of BaseViewModel.Companion.handleError between resumptions. The
 * resumed value goes in result and the current step in label.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public BaseViewModel cachedOwner;
    public Object result;
    public int label;
    public final BaseViewModel owner;

    public ReloadContinuation(BaseViewModel baseViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = baseViewModel;
    }

    /**
     * On resumption it calls handleError again with null and false for every other argument, so
     * only this continuation carries the call's state.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return BaseViewModel.Companion.handleError(this.owner, null, false, null, null, null, null, this);
    }
}
