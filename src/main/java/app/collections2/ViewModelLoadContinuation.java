package app.collections2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for fetchMorePages; the result is stored before re-entering the method.
 */
public final class ViewModelLoadContinuation extends ContinuationImpl {
    public CollectionsViewModel L$0;
    public Object result;
    public int label;
    public final CollectionsViewModel this$0;

    public ViewModelLoadContinuation(final CollectionsViewModel this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resumption so fetchMorePages reuses this continuation on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMorePages(this);
    }
}
