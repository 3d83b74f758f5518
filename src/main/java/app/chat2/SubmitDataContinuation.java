/*
 * Coroutine body that receives a List, stores it on a fresh instance and passes it to the
 * ThreadListAdapter's submitData. It completes with Unit without suspending.
 */
package app.chat2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create from the invoke argument; an instance made by the constructor alone keeps
     * null here.
     */
    public Object value;

    public final ThreadListAdapter adapter;

    public SubmitDataContinuation(ThreadListAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubmitDataContinuation coroutine = new SubmitDataContinuation(adapter, continuation);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // A non-List argument fails this cast with ClassCastException before create runs.
        return ((SubmitDataContinuation) create((List) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        
        List list = (List) value;
        // Runs after the failure check, so a failed resumption never submits a list.
        adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
