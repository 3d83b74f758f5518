package app.post2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchInitialPage between resumptions.
 */
public final class FetchStateContinuation extends ContinuationImpl {

    public final CreatePostViewModel viewModel;
    public Object result;
    public int label;
    public CreatePostViewModel cachedModel;
    public List items;

    public FetchStateContinuation(CreatePostViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption so fetchInitialPage continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchInitialPage(this);
    }
}
