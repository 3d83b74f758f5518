/*
 * Coroutine body that switches the view model's vote category and reloads the vote list, but only
 * when the category actually changes. create makes a fresh instance carrying the same category and
 * view model; invoke runs it once with no suspension.
 */
package app.voting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.category.VoteCategory;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectVoteTypeLambda extends SuspendLambda implements Function1<Object, Object> {
    public final VoteCategory voteType;
    public final VotingViewModel viewModel;

    public SelectVoteTypeLambda(VoteCategory voteCategory, VotingViewModel votingViewModel, Continuation coroutineContinuation) {
        super(1, coroutineContinuation);
        this.voteType = voteCategory;
        this.viewModel = votingViewModel;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SelectVoteTypeLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        return new SelectVoteTypeLambda(this.voteType, this.viewModel, coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        VotingViewModel votingViewModel = this.viewModel;
        // Comparing first avoids a second list request when the current category is picked again.
        // For example, choosing OTHER while OTHER is set does nothing.
        if (this.voteType != votingViewModel.voteTypeState.getValue()) {
            // The new value must be stored before loadVotes, because loadVotes reads the category
            // from voteType when it builds the request.
            votingViewModel.voteTypeState.setValue(this.voteType);
            votingViewModel.loadVotes();
        }
        return Unit.INSTANCE;
    }
}
