/*
 * A flow collector that passes each emitted list to MultiTypeAdapter2.submitData. create wraps the
 * emitted value in a new instance bound to the same adapter. invoke casts the value to a List and
 * runs invokeSuspend at once. The body never suspends, so each emission finishes within one call.
 */
package app.luckynumber.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.adapter.MultiTypeAdapter2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PagingSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeAdapter2 adapter;

    public PagingSubmitCollector(MultiTypeAdapter2 recyclerViewAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = recyclerViewAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PagingSubmitCollector collector = new PagingSubmitCollector(this.adapter, continuation);
        collector.items = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PagingSubmitCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        // The list is handed over as emitted; any diffing or paging is up to submitData.
        this.adapter.submitData((List) this.items);
        return Unit.INSTANCE;
    }
}
