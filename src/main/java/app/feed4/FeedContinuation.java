/*
 * Holds the state of the view model's suspending page fetch. On resumption it records the result,
 * flags the state and calls fetchPage again with itself, so the fetch picks up at its saved state.
 */
package app.feed4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FeedContinuation extends ContinuationImpl {
    public PostReplyViewModel savedViewModel;
    public Object result;
    public int state;
    public final PostReplyViewModel viewModel;

    public FeedContinuation(PostReplyViewModel viewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.fetchPage(this);
    }
}
