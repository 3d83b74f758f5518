/*
 * Holds loadPostHistory's state while it is suspended and re-enters that method when resumed, with
 * the resumed value kept in result.
 */
package app.post3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostHistoryContinuation extends ContinuationImpl {
    /**
     * Keeps the view model across a suspension point.
     */
    public PostDetailViewModel savedViewModel;
    public Object result;
    public int label;
    public final PostDetailViewModel viewModel;

    public PostHistoryContinuation(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before re-entering; for example, label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.viewModel.loadPostHistory(this);
    }
}
