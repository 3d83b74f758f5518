/*
 * A continuation for LuckyNumberViewModel.fetchBalance: it stores the resumed result and calls
 * fetchBalance again with itself, so the call continues from where it suspended.
 */
package app.luckynumber.game;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final LuckyNumberViewModel owner;
    public Object result;
    public int labelFlags;
    public LuckyNumberViewModel viewModel;

    public LoadContinuation(LuckyNumberViewModel luckyNumberViewModel, Continuation continuation) {
        super(continuation);
        this.owner = luckyNumberViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry; fetchBalance reads labelFlags to recognise this
        // object as one being resumed.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.fetchBalance(this);
    }
}
