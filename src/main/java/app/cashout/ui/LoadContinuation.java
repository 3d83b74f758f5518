package app.cashout.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for fetchPage; it keeps the result and a label that the suspend
 * function inspects.
 */
public final class LoadContinuation extends ContinuationImpl {
    public CashOutSummaryViewModel L$0;
    public Object result;
    public int label;
    public final CashOutSummaryViewModel this$0;

    public LoadContinuation(CashOutSummaryViewModel cashOutSummaryViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = cashOutSummaryViewModel;
    }

    /**
     * Records the result and re-enters fetchPage with this continuation so it can resume from
     * its saved label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(this);
    }
}
