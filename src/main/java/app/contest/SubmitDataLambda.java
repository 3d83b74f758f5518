package app.contest;

import java.util.List;

import app.voting.VotingListAdapter;
import app.concurrent.CoroutineContinuation;
import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.results.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitDataLambda extends SuspendLambda implements Function2 {
    public Object items;
    public final VotingListAdapter adapter;

    public SubmitDataLambda(VotingListAdapter votingListAdapter, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = votingListAdapter;
    }

    /**
     * Each call makes a fresh instance holding its own items, so two runs never share a list.
     */
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        SubmitDataLambda lambda = new SubmitDataLambda(this.adapter, coroutineContinuation);
        lambda.items = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitDataLambda) create((List) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Has no suspension point. checkFailure rethrows if the incoming result is a failure;
     * otherwise the list goes to the adapter in one step.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkFailure(obj);
        // items must be a List; anything else throws ClassCastException here.
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
