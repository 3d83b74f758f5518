/*
 * Kotlin suspend lambda that takes an emitted list and hands it to a MultiTypeAdapter. invoke
 * builds a fresh instance through create, which stores the emitted value in items, and then runs
 * invokeSuspend on it. invokeSuspend rethrows any failure in the incoming result, then submits the
 * list; it never suspends.
 */
package app.contest.list;

import app.adapter.MultiTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishersCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeAdapter adapter;

    public PublishersCollector(MultiTypeAdapter adapter, Continuation continuation) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, continuation);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PublishersCollector collector = new PublishersCollector(adapter, continuation);
        collector.items = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PublishersCollector) this.create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If result carries an exception it is rethrown here, so the adapter is left unchanged.
        ResultKt.throwOnFailure(result);
        List items = (List) this.items;
        this.adapter.submitData(items);
        return Unit.INSTANCE;
    }
}
