package V8;

import java.util.List;

import app.util4.ResultUtils;

import app.concurrent.CoroutineContinuation;

import continuations.SuspendLambda;
import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands a received list to the adapter.
 */
public final class SubmitListContinuation extends SuspendLambda implements Function2 {
    public Object pendingList;
    public final FollowListAdapter adapter;

    public SubmitListContinuation(FollowListAdapter followListAdapter, CoroutineContinuation coroutineContinuation) {
        this.adapter = followListAdapter;
        super(2, coroutineContinuation);
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        // Each invocation gets a fresh instance holding its own list, so concurrent emissions do
        // not share pendingList.
        SubmitListContinuation submitListContinuation = new SubmitListContinuation(this.adapter, coroutineContinuation);
        submitListContinuation.pendingList = obj;
        return submitListContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitListContinuation) create((List) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the adapter receives anything.
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.pendingList;
        // There is no suspension point, so the body always finishes in one step and returns Unit.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
