/*
 * Holds resume state for CollectionListViewModel.fetchMorePages. When the suspended call resumes,
 * the delivered result is saved and that method is re-entered with this object.
 */
package app.collections2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedLoadContinuation extends ContinuationImpl {
    public CollectionListViewModel L$0;
    public Object result;
    public int label;
    public final CollectionListViewModel this$0;

    public FeedLoadContinuation(final CollectionListViewModel this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The high bit tells fetchMorePages this call is a resume, so it keeps this object's label
        // and state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMorePages(this);
    }
}
