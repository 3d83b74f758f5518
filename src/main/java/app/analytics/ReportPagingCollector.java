/*
 * Coroutine block that forwards each emitted list to a MixedItemAdapter and touches no views.
 * create makes a new instance holding the list, and invoke runs its body right away with Unit, so
 * each emission uses its own instance.
 */
package app.analytics;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.feed.MixedItemAdapter;
import kotlin.ResultKt;

public final class ReportPagingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final MixedItemAdapter adapter;


    public ReportPagingCollector(MixedItemAdapter mixedItemAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = mixedItemAdapter;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        ReportPagingCollector collector = new ReportPagingCollector(adapter, continuation);
        collector.data = data;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-List argument fails the cast here.
        return ((ReportPagingCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before anything is submitted.
        ResultKt.throwOnFailure(obj);
        this.adapter.submitData((List) this.data);
        return Unit.INSTANCE;
    }
}
