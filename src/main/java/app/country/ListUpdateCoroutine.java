/*
 * Replaces the country picker dialog's list with each list it is handed and redraws it. invoke
 * makes a copy through create, which stores the list in L$0, and then runs invokeSuspend on that
 * copy. The body never suspends.
 */
package app.country;

import app.billing.task.CountryPickerDialog2;

import app.adapter2.BankListAdapter;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list given to create; invokeSuspend reads it once.
     */
    public Object L$0;
    public final CountryPickerDialog2 this$0;

    public ListUpdateCoroutine(CountryPickerDialog2 countryPickerDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = countryPickerDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(this.this$0, continuation);
        listUpdateCoroutine.L$0 = obj;
        return listUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListUpdateCoroutine) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The casts below require the adapter's items to be an ArrayList; since clear runs first,
        // handing in that same list object would leave it empty.
        List list = (List) this.L$0;
        BankListAdapter multiTypeAdapter = this.this$0.adapter;
        ((ArrayList) multiTypeAdapter.items).clear();
        ((ArrayList) multiTypeAdapter.items).addAll(list);
        // Every row is rebound, because no item-level change is reported.
        multiTypeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
