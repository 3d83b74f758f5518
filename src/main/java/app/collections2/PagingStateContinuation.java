package app.collections2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for fetchInitialPage; label and result let that method continue where it suspended.
 */
public final class PagingStateContinuation extends ContinuationImpl {
    public PostsViewModel L$0;
    public Object result;
    public int label;
    public final PostsViewModel this$0;

    public PagingStateContinuation(final PostsViewModel this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags a resumed call so the state machine reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInitialPage(this);
    }
}
