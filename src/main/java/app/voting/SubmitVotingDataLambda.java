/*
 * Coroutine body that pushes each list it gets into VotingListAdapter.submitData. invoke builds a
 * new instance through create, stores the list on it, and runs invokeSuspend once. That step
 * completes immediately without suspending.
 */
package app.voting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitVotingDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VotingListAdapter adapter;
    /**
     * Assigned only by create; the list must be a java.util.List, or the cast in invokeSuspend
     * throws.
     */
    public Object items;

    public SubmitVotingDataLambda(VotingListAdapter votingListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitVotingDataLambda) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object list, Continuation coroutineContinuation) {
        SubmitVotingDataLambda submitVotingDataLambda = new SubmitVotingDataLambda(this.adapter, coroutineContinuation);
        submitVotingDataLambda.items = list;
        return submitVotingDataLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result instead of submitting anything.
        ResultKt.throwOnFailure(result);
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
