package app.collections2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended fetchMorePages call between resumptions.
 */
public final class LoadMoreContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public PostListViewModel viewModel;
    public final PostListViewModel owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag that the call is resuming
        this.state |= 0x80000000;
        return this.owner.fetchMorePages(this);
    }

    public LoadMoreContinuation(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = postListViewModel;
    }
}
