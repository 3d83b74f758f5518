/*
 * Records where ContestVoteViewModel.loadContestDetail stopped so that it can resume.
 * invokeSuspend stores the resumed value in result, flags label and calls that function again with
 * this object, so the function can read result, label and savedViewModel back from it.
 */
package app.contest.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    /**
     * A view model reference kept on this object across the suspension.
     */
    public ContestVoteViewModel savedViewModel;
    public Object result;
    public int label;
    public final ContestVoteViewModel viewModel;

    public FetchContinuation(ContestVoteViewModel contestVoteViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = contestVoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Flags the call as resumed and re-enters the suspending function.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadContestDetail(null, this);
    }
}
