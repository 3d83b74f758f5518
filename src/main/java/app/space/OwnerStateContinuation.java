package app.space;

import app.collections2.PostListViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State holder for a suspended fetchMorePages call.
 */
public final class OwnerStateContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final PostListViewModel owner;
    public PostListViewModel source;

    public OwnerStateContinuation(PostListViewModel postListViewModel, Continuation continuation) {
        super(continuation);
        this.owner = postListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit so fetchMorePages knows it is being resumed, not called fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchMorePages(this);
    }
}
