package app.collections2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for fetchInitialPage, holding the step label and last result between suspensions.
 */
public final class ViewModelStateContinuation extends ContinuationImpl {
    public CollectionsViewModel L$0;
    public Object result;
    public int label;
    public final CollectionsViewModel this$0;

    public ViewModelStateContinuation(final CollectionsViewModel this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit marks a resumption so fetchInitialPage reuses this object instead of wrapping a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInitialPage(this);
    }
}
