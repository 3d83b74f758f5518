/*
 * Carries the resume state of ContestVoteViewModel.fetchContestData. On resumption, invokeSuspend
 * saves the incoming value in result, flags label and calls fetchContestData again. It passes this
 * object so that the function can find result and label there.
 */
package app.contest.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContestVoteViewModel viewModel;

    public HandleContinuation(ContestVoteViewModel contestVoteViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = contestVoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Flags the call as resumed and re-enters the suspending function.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchContestData(null, this);
    }
}
