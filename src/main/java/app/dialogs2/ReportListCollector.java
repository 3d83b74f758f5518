/*
 * Collects each emitted list of report reasons into a ReportReasonAdapter. It selects the first
 * item, replaces the adapter's items with the list, and refreshes the whole list. invoke creates a
 * fresh instance that holds the list and runs invokeSuspend, which never suspends.
 */
package app.dialogs2;

import com.drasavio.android.model.ReportPostContentModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ReportListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ReportReasonAdapter adapter;

    public ReportListCollector(ReportReasonAdapter mixedContentAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = mixedContentAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        ReportListCollector collector = new ReportListCollector(adapter, coroutineContinuation);
        collector.items = value;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ReportReasonAdapter adapter = this.adapter;
        // An empty list clears the selection because firstOrNull gives null; a three-item list
        // selects its first item.
        adapter.selectedItem = (ReportPostContentModel) CollectionsKt.firstOrNull(list);
        // The adapter's items must be an ArrayList, or the cast throws. clear then addAll replaces
        // the contents in place, so the adapter keeps the same list object.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll((Collection) list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
