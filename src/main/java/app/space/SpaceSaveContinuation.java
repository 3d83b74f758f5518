package app.space;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchMorePages; the sign bit set in invokeSuspend marks a resumption.
 */
public final class SpaceSaveContinuation extends ContinuationImpl {
    public PostViewModel service;
    public Object result;
    public int state;
    public final PostViewModel owner;

    public SpaceSaveContinuation(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.owner = postViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMorePages(this);
    }
}
