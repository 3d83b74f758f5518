package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended fetchInitialPage call; fields hold its locals across suspension.
 */
public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public PostListViewModel owner;
    public Object item;
    public int index;
    public Object result;
    public final PostListViewModel viewModel;

    public StateMachineContinuation(PostListViewModel postListViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = postListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchInitialPage with this object, which reads label to resume where it stopped.
        return this.viewModel.fetchInitialPage(this);
    }
}
