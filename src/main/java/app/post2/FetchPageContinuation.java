package app.post2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of loadDetail between resumptions.
 */
public final class FetchPageContinuation extends ContinuationImpl {

    public final CreatePostViewModel viewModel;
    public Object result;
    public int label;
    public CreatePostViewModel cachedModel;

    public FetchPageContinuation(CreatePostViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadDetail it is resuming rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadDetail(this);
    }
}
