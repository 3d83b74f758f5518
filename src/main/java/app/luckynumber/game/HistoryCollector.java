/*
 * A flow collector that hands each emitted list to the adapter's AsyncListDiffer. create binds a
 * new instance to the emitted value and keeps the same adapter. invoke casts the value to a List
 * and runs the body immediately. invokeSuspend submits the list without a commit callback. The
 * body never suspends, so each emission is handled within one call.
 */
package app.luckynumber.game;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class HistoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeListAdapter adapter;

    public HistoryCollector(MultiTypeListAdapter multiTypeListAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = multiTypeListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HistoryCollector collector = new HistoryCollector(this.adapter, continuation);
        collector.items = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        // AsyncListDiffer computes the difference from the previous list on a background thread
        // before updating the adapter; passing null means nothing runs after the commit.
        List list = (List) this.items;
        ((AsyncListDiffer) this.adapter.getSource()).submitList(list, null);
        return Unit.INSTANCE;
    }
}
