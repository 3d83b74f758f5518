/*
 * Feeds each collected list to a MultiTypeAdapter and switches the binding's recyclerView and
 * listContainer depending on whether the list is empty. invoke calls create, which makes a new
 * instance holding the emitted list, and then runs invokeSuspend once. The adapter and binding are
 * shared across these instances; only the list differs.
 */
package app.contest.viewer;

import android.view.View;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.adapter.MultiTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.SearchScreenBinding3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ListVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiTypeAdapter adapter;
    public final SearchScreenBinding3 binding;
    public Object list;

    public ListVisibilityCollector(MultiTypeAdapter multiTypeAdapter, SearchScreenBinding3 searchScreenBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = multiTypeAdapter;
        this.binding = searchScreenBinding3;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ListVisibilityCollector listVisibilityCollector = new ListVisibilityCollector(this.adapter, this.binding, coroutineContinuation);
        listVisibilityCollector.list = obj;
        return listVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListVisibilityCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.list;
        // The list is submitted whether or not it is empty. It must be non-null, because isEmpty
        // is called on it next.
        this.adapter.submitData(list);
        // The list and the empty-state view are shown alternately.
        this.binding.recyclerView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, an empty list gives recyclerView GONE and listContainer VISIBLE, and a
        // three-item list gives the reverse.
        this.binding.listContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
