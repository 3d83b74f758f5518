package app.collections2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingLoadContinuation extends ContinuationImpl {
    public PostsViewModel L$0;
    public Object result;
    public int label;
    public final PostsViewModel this$0;

    public PagingLoadContinuation(final PostsViewModel this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call so fetchMorePages reuses this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMorePages(this);
    }
}
