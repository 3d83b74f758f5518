package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for Presenter.fetchPage. It stores the result and sets label's sign bit before
 * re-entering.
 */
public final class PresenterResumeContinuation extends ContinuationImpl {
    public Presenter L$0;
    public Object L$1;
    public int label;
    public final Presenter this$0;

    public PresenterResumeContinuation(Presenter presenter, Continuation continuation) {
        super(continuation);
        this.this$0 = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(this);
    }
}
