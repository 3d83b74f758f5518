/*
 * Suspend lambda that hands a List to the adapter's submitData. Each invoke builds a fresh
 * instance through create, which stores the list in pendingList, and then runs invokeSuspend,
 * which reads that field back. The body never suspends, so it finishes in one step.
 */
package V8;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingList;
    public final FollowListAdapter adapter;

    public SubmitListContinuation(FollowListAdapter followListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = followListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SubmitListContinuation submitListContinuation = new SubmitListContinuation(this.adapter, coroutineContinuation);
        // pendingList carries the argument into invokeSuspend, which itself receives only the
        // resume result.
        submitListContinuation.pendingList = obj;
        return submitListContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a List fails the cast with ClassCastException.
        return ((SubmitListContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown before any list is
        // submitted.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.pendingList;
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
