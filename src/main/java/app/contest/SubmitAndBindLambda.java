/*
 * Coroutine block that takes a list, submits it to a MultiTypeAdapter and switches the binding
 * between the list view and its empty-state container. It runs to the end without suspending and
 * returns Unit.
 */
package app.contest;

import android.view.View;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.SearchScreenBinding3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubmitAndBindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeAdapter adapter;
    public final SearchScreenBinding3 binding;

    public SubmitAndBindLambda(MultiTypeAdapter adapter, SearchScreenBinding3 binding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Each run gets a fresh instance tied to the new continuation, with the list stored in items;
     * the adapter and binding are shared with the original.
     */
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        SubmitAndBindLambda lambda = new SubmitAndBindLambda(this.adapter, this.binding, coroutineContinuation);
        lambda.items = obj;
        return lambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitAndBindLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before the adapter or views are
        // touched.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        this.adapter.submitData(list);
        SearchScreenBinding3 searchScreenBinding3 = this.binding;
        // Exactly one of the two views is shown: three items show recyclerView and hide
        // listContainer, while an empty list does the reverse.
        searchScreenBinding3.recyclerView.setVisibility(list.isEmpty() ^ true ? View.VISIBLE : View.GONE);
        searchScreenBinding3.listContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
