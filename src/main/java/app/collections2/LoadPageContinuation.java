package app.collections2;

import com.drasavio.android.base.BaseListDataResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended fetchInitialPage call between resumptions, including two page responses.
 */
public final class LoadPageContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public PostListViewModel viewModel;
    public BaseListDataResponse firstPage;
    public BaseListDataResponse secondPage;
    public final PostListViewModel owner;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag that the call is resuming
        this.state |= 0x80000000;
        return this.owner.fetchInitialPage(this);
    }

    public LoadPageContinuation(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.owner = postListViewModel;
    }
}
