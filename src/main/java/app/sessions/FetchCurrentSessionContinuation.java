package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchMorePages. The result is stored and label's sign bit is set before
 * the function is re-entered.
 */
public final class FetchCurrentSessionContinuation extends ContinuationImpl {
    public SessionsViewModel L$0;
    public Object L$1;
    public int label;
    public final SessionsViewModel this$0;

    public FetchCurrentSessionContinuation(SessionsViewModel sessionsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMorePages(this);
    }
}
