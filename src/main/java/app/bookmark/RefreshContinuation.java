package app.bookmark;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes fetchMorePages with the result it was given.
 */
public final class RefreshContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public BookmarkViewModel viewModel;

    public final BookmarkViewModel viewModel2;

    public RefreshContinuation(BookmarkViewModel bookmarkViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel2 = bookmarkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.viewModel2.fetchMorePages(this);
    }
}
