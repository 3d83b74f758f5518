package app.country;

import app.adapters.MultiTypeAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that replaces the dialog adapter's rows with each list it receives.
 */
public final class ListUpdateCoroutine extends Ae.j implements Function2 {
    public Object L$0;
    public final CountryPickerDialog2 this$0;

    public ListUpdateCoroutine(CountryPickerDialog2 countryPickerDialog, ye.c_2 continuation) {
        super(2, continuation);
        this.this$0 = countryPickerDialog;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        ListUpdateCoroutine listUpdateCoroutine = new ListUpdateCoroutine(this.this$0, continuation);
        // The incoming list is kept here and read once the body resumes.
        listUpdateCoroutine.L$0 = obj;
        return listUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListUpdateCoroutine) create((List) obj, (ye.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ze.a_2 suspended = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        List list = (List) this.L$0;
        MultiTypeAdapter multiTypeAdapter = this.this$0.adapter;
        // Clearing before adding makes each emission a full replacement; an empty list leaves the
        // adapter empty.
        multiTypeAdapter.items.clear();
        multiTypeAdapter.items.addAll(list);
        // A full refresh is needed because the rows were swapped wholesale and no per-item change
        // is known.
        multiTypeAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
