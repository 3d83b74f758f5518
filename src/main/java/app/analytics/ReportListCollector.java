/*
 * Coroutine block that takes each emitted report list and switches between the list container and
 * the empty-state container, then hands the list to the adapter. create copies the binding and
 * adapter into a fresh instance holding that list, and invoke runs it immediately with Unit.
 */
package app.analytics;

import android.view.View;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ChartScreenBinding;
import kotlin.ResultKt;

public final class ReportListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartScreenBinding binding;
    public final AnalyticsListAdapter adapter;
    public Object data;

    public ReportListCollector(ChartScreenBinding reportBinding, AnalyticsListAdapter analyticsListAdapter, Continuation continuation) {
        super(2, continuation);
        this.binding = reportBinding;
        this.adapter = analyticsListAdapter;
    }

    @Override
    public final Continuation create(Object data, Continuation continuation) {
        ReportListCollector collector = new ReportListCollector(binding, adapter, continuation);
        collector.data = data;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a List fails this cast before any view changes.
        return ((ReportListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A null list would throw at the isEmpty checks below.
        List list = (List) this.data;
        ChartScreenBinding binding = this.binding;
        // The list and the empty state are shown alternately
        binding.fourthLayout.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.fifthLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Visibility is set first; an empty list is still submitted to the adapter.
        this.adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
