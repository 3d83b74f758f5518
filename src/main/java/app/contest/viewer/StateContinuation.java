package app.contest.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for loadTvsBalance; savedViewModel holds the view model across a suspension.
 */
public final class StateContinuation extends ContinuationImpl {
    public ContestVoteViewModel savedViewModel;
    public Object result;
    public int label;
    public final ContestVoteViewModel viewModel;

    public StateContinuation(ContestVoteViewModel contestVoteViewModel, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.viewModel = contestVoteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Flags the call as resumed and re-enters the suspending function.
        this.result = obj;
        // Setting the top bit marks a resume, so the function reuses this frame instead of
        // creating another.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadTvsBalance(this);
    }
}
