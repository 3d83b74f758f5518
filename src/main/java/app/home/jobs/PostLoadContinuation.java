package app.home.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for the suspending fetchMorePages call. It holds the resume result and the state label
 * between suspensions.
 */
public final class PostLoadContinuation extends ContinuationImpl {
    public PostViewModel owner;
    public final PostViewModel owner2;
    public Object result;
    public int label;

    public PostLoadContinuation(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.owner2 = postViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchMorePages this is a resume, not a new call, so it reuses
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.fetchMorePages(this);
    }
}
