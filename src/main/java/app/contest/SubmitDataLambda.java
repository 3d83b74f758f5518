/*
 * Coroutine block that submits each list it receives to a VotingListAdapter; it never suspends and
 * returns Unit.
 */
package app.contest;

import java.util.List;

import app.voting.VotingListAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final VotingListAdapter adapter;

    public SubmitDataLambda(VotingListAdapter votingListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    /**
     * Shares the adapter with a new instance tied to the given continuation and stores the
     * argument as items, which invokeSuspend later casts to List.
     */
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SubmitDataLambda lambda = new SubmitDataLambda(this.adapter, coroutineContinuation);
        lambda.items = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitDataLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any data is submitted.
        ResultKt.throwOnFailure(obj);
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
