/*
 * Suspend lambda that hands each list it receives to a CollectionsAdapter through submitData.
 * create binds the list into a new copy, invoke runs that copy at once, and invokeSuspend returns
 * Unit without suspending.
 */
package app.post2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.collections2.CollectionsAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SubmitDataFunction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CollectionsAdapter adapter;
    public Object items;

    public SubmitDataFunction(CollectionsAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        SubmitDataFunction function = new SubmitDataFunction(this.adapter, continuation);
        function.items = items;
        return function;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        // The argument must be a List; anything else fails the cast before the adapter is touched.
        return ((SubmitDataFunction) create((List) items, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the list is read.
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        this.adapter.submitData(items);
        return Unit.INSTANCE;
    }
}
