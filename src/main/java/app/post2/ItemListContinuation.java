package app.post2;

import java.util.ArrayList;

/**
 * Continuation state for uploadAll; items survives across suspension.
 */
public final class ItemListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ArrayList items;
    public Object result;
    public int state;
    public final CreatePostViewModel viewModel;

    public ItemListContinuation(CreatePostViewModel createPostViewModel, kotlin.coroutines.Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = createPostViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so uploadAll reuses this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.uploadAll(null, this);
    }
}
