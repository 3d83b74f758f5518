/*
 * Replaces the items of a MultiTypeAdapter with each list it receives and tells the adapter that
 * everything changed. create keeps the incoming list in pendingList for invokeSuspend, which
 * completes in one step without suspending; invoke casts the first argument to List beforehand.
 */
package app.premium;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.adapters.MultiTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeAdapter adapter;

    public Object pendingList;

    public SubmitListCoroutine(MultiTypeAdapter multiTypeAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SubmitListCoroutine submitListCoroutine = new SubmitListCoroutine(
            this.adapter,
            continuation
        );
        submitListCoroutine.pendingList = obj;
        return submitListCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitListCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.pendingList;
        MultiTypeAdapter adapter = this.adapter;
        // Clearing first means the adapter ends up with exactly the received items; an empty list
        // leaves it empty, and every row is rebound after notifyDataSetChanged.
        adapter.getItems().clear();
        adapter.getItems().addAll(list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
