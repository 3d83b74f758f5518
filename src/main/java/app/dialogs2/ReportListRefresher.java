/*
 * Applies each emitted list of report reasons to a ReportReasonAdapter. It sets the adapter's
 * selection to the list's first item, swaps in the new items, and notifies the adapter that
 * everything changed. invoke makes a new instance that stores the list and then runs invokeSuspend
 * without suspending.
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

public final class ReportListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final ReportReasonAdapter adapter;

    public ReportListRefresher(ReportReasonAdapter mixedContentAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = mixedContentAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation coroutineContinuation) {
        ReportListRefresher refresher = new ReportListRefresher(adapter, coroutineContinuation);
        refresher.items = value;
        return refresher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportListRefresher) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        ReportReasonAdapter adapter = this.adapter;
        // firstOrNull gives null for an empty list, leaving nothing selected; with items A, B, C,
        // A is selected.
        adapter.selectedItem = (ReportPostContentModel) CollectionsKt.firstOrNull(list);
        // The cast requires adapter.items to be an ArrayList. The same list object is cleared and
        // refilled rather than replaced, so any holder of that reference sees the new items.
        ArrayList adapterItems = (ArrayList) adapter.items;
        adapterItems.clear();
        adapterItems.addAll((Collection) list);
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
