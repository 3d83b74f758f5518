package app.home.jobs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation for fetchInitialPage. It keeps the resume result and state label for that
 * suspending call.
 */
public final class PostRefreshContinuation extends ContinuationImpl {
    public PostViewModel owner;
    public final PostViewModel owner2;
    public Object result;
    public int label;

    public PostRefreshContinuation(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.owner2 = postViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetchInitialPage continues from the saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.fetchInitialPage(this);
    }
}
