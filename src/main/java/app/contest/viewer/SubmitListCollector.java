/*
 * Forwards each collected list unchanged to a VotingListAdapter through submitData. invoke calls
 * create, which makes a new instance that stores the list and shares the adapter, and then runs
 * invokeSuspend once. That call completes without suspending and returns Unit. No view visibility
 * is touched here, unlike in ListVisibilityCollector.
 */
package app.contest.viewer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.voting.VotingListAdapter;

public final class SubmitListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;
    public final VotingListAdapter adapter;

    public SubmitListCollector(VotingListAdapter votingListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SubmitListCollector submitListCollector = new SubmitListCollector(this.adapter, coroutineContinuation);
        submitListCollector.list = obj;
        return submitListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.adapter.submitData((List) this.list);
        return Unit.INSTANCE;
    }
}
