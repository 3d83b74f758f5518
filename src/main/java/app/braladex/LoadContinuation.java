/*
 * Keeps the suspended state of BralaDexViewModel.submitSearch. savedViewModel and savedText are
 * fields where submitSearch can keep a view model and a string across the suspension. On resume it
 * stores the value in result, sets the top bit of state, and calls submitSearch again with three
 * nulls and itself.
 */
package app.braladex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public BralaDexViewModel savedViewModel;
    public String savedText;
    public /* synthetic */ Object result;
    public int state;
    public final /* synthetic */ BralaDexViewModel viewModel;

    public LoadContinuation(BralaDexViewModel bralaDexViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bralaDexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.submitSearch(null, null, null, this);
    }
}
