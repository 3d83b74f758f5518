/*
 * Suspension state for PostDetailViewModel.loadPost. It keeps the view model and up to two
 * PostModel values between suspension points. invokeSuspend stores the resumed value, sets the top
 * bit of label and calls loadPost again, passing null as the middle argument.
 */
package app.post3;

import com.drasavio.android.model.PostModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostRepositoryContinuation extends ContinuationImpl {
    public PostDetailViewModel savedViewModel;
    /**
     * post and nextPost survive across a suspension inside loadPost.
     */
    public PostModel post;
    public PostModel nextPost;
    public Object result;
    public int label;
    public final PostDetailViewModel viewModel;

    public PostRepositoryContinuation(PostDetailViewModel postDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Example: a label of 2 becomes 0x80000002 before loadPost runs again.
        this.label |= 0x80000000;
        return PostDetailViewModel.loadPost(this.viewModel, null, this);
    }
}
