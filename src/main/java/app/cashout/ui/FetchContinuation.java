package app.cashout.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State machine for resuming fetchPage after a suspension; it keeps the result and a label for the
 * suspend function to read.
 */
public final class FetchContinuation extends ContinuationImpl {
    public PppFeeViewModel L$0;
    public Object result;
    public int label;
    public final PppFeeViewModel this$0;

    public FetchContinuation(PppFeeViewModel pppFeeViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = pppFeeViewModel;
    }

    /**
     * Stores the resumed result, then re-enters fetchPage with this same continuation so it can
     * carry on from its saved label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(this);
    }
}
