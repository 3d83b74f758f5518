package app.space;

import com.drasavio.android.base.BaseListDataResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchInitialPage between resumptions.
 */
public final class SpaceLoadContinuation2 extends ContinuationImpl {
    public PostViewModel service;
    public BaseListDataResponse response;
    public Object result;
    public int state;
    public final PostViewModel owner;

    public SpaceLoadContinuation2(PostViewModel postViewModel, Continuation continuation) {
        super(continuation);
        this.owner = postViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchInitialPage reuses this object instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchInitialPage(this);
    }
}
