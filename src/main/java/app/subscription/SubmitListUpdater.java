/*
 * Suspend lambda that takes a list, passes it to the MixedListAdapter and shows or hides the
 * binding's list container depending on whether the list is empty. create stores the incoming
 * value on a new instance, and invoke runs that instance at once.
 */
package app.subscription;

import android.view.View;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.contest.viewer.MixedListAdapter;

import app.ui.binding.ListSearchBinding2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SubmitListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MixedListAdapter adapter;
    public final ListSearchBinding2 binding;

    public SubmitListUpdater(ListSearchBinding2 listSearchBinding2, MixedListAdapter mixedListAdapter, Continuation continuation) {
        super(2, continuation);
        binding = listSearchBinding2;
        adapter = mixedListAdapter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubmitListUpdater submitListUpdater = new SubmitListUpdater(binding, adapter, continuation);
        // Stored untyped and cast to List only in invokeSuspend, so a non-list or null value fails
        // there rather than here.
        submitListUpdater.items = value;
        return submitListUpdater;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((SubmitListUpdater) create((List) list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List list = (List) this.items;
        // Shown for an empty list and hidden otherwise. An empty list gives VISIBLE, and a list of
        // three items gives GONE.
        binding.listContainer.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.submitData(list);
        return Unit.INSTANCE;
    }
}
