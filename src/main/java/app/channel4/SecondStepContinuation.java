package app.channel4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for ScreenViewModel.fetchMorePages while it is suspended; label and result are read
 * back by that function.
 */
public final class SecondStepContinuation extends ContinuationImpl {
    public ScreenViewModel savedViewModel;
    public Object result;
    public int label;
    public final ScreenViewModel viewModel;

    public SecondStepContinuation(ScreenViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed
        label |= 0x80000000;
        return viewModel.fetchMorePages(this);
    }
}
