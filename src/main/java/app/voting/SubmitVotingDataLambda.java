package app.voting;

import app.concurrent.CoroutineContinuation;
import app.intrinsics.CoroutineSingletons;
import app.lambdas.SuspendLambda;
import app.result.ResultUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that pushes each emitted list into the voting list adapter.
 */
public final class SubmitVotingDataLambda extends SuspendLambda implements Function2 {
    public final VotingListAdapter adapter;
    public Object items;

    public SubmitVotingDataLambda(VotingListAdapter votingListAdapter, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitVotingDataLambda) create((List) list, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(Object list, CoroutineContinuation coroutineContinuation) {
        SubmitVotingDataLambda submitVotingDataLambda = new SubmitVotingDataLambda(this.adapter, coroutineContinuation);
        // The list rides on the new instance so concurrent emissions do not overwrite each other's
        // data.
        submitVotingDataLambda.items = list;
        return submitVotingDataLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // Replaces the adapter contents with the emitted list in full.
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
