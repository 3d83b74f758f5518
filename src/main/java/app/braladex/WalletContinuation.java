/*
 * Keeps the suspended state of BralaDexViewModel.refreshBalance, with savedViewModel as a field
 * for refreshBalance to keep a view model across the suspension. On resume it stores the value,
 * sets the top bit of state, and calls refreshBalance again with itself.
 */
package app.braladex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuation extends ContinuationImpl {
    public BralaDexViewModel savedViewModel;
    public /* synthetic */ Object result;
    public int state;
    public final /* synthetic */ BralaDexViewModel viewModel;

    public WalletContinuation(BralaDexViewModel bralaDexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bralaDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.refreshBalance(this);
    }
}
