package app.sessions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for fetchInitialPage. The result is stored and the sign bit of label is set before
 * fetchInitialPage is called again.
 */
public final class LoadSessionsContinuation extends ContinuationImpl {
    public SessionsViewModel L$0;
    public Object L$1;
    public int label;
    public final SessionsViewModel this$0;

    public LoadSessionsContinuation(SessionsViewModel sessionsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        // The sign bit tells fetchInitialPage that it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInitialPage(this);
    }
}
