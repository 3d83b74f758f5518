/*
 * Collects each emitted list for the search results. create hands the list in and holds it in L$0.
 * invokeSuspend submits it to the MultiViewTypeAdapter and shows listContainer only when the list
 * is empty. It never suspends, and it rethrows a failed incoming result before touching the list.
 */
package app.share;

import android.view.View;
import app.chat2.MultiViewTypeAdapter;

import app.ui.binding.SearchListBinding5;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiViewTypeAdapter $adapter;
    public final SearchListBinding5 $binding;
    public Object L$0;

    public SubmitListSuspend(MultiViewTypeAdapter multiViewTypeAdapter, SearchListBinding5 searchListBinding5, Continuation continuation) {
        super(2, continuation);
        this.$adapter = multiViewTypeAdapter;
        this.$binding = searchListBinding5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchListBinding5 this_apply = this.$binding;
        SubmitListSuspend submitListSuspend = new SubmitListSuspend(this.$adapter, this_apply, continuation);
        submitListSuspend.L$0 = obj;
        return submitListSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SubmitListSuspend) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The emitted value must be a List; anything else fails this cast.
        List list = (List) this.L$0;
        // The adapter receives the list before the container visibility is updated.
        this.$adapter.submitData(list);
        SearchListBinding5 searchListBinding5 = this.$binding;
        // Visible exactly when the list has no items. Example: an empty list gives VISIBLE, and
        // three items give GONE.
        searchListBinding5.listContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
