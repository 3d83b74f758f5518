package V8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for fetchInitialPage, holding its result, state label and view model.
 */
public final class FollowLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FollowListViewModel model;
    public final FollowListViewModel viewModel;

    public FollowLoadContinuation(FollowListViewModel followListViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = followListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed, so fetchInitialPage continues from the
        // stored label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchInitialPage(this);
    }
}
