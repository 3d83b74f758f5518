/*
 * Coroutine block that receives a list of country items, replaces the contents of the fragment's
 * countryAdapter with it, redraws the whole list and then refreshes the confirm button. create
 * stores the incoming list on a fresh instance, and invoke builds that instance and runs it at
 * once. invokeSuspend does all the work in one pass without suspending.
 */
package app.event.editor;

import java.util.List;

import app.adapters.MultiTypeAdapter;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemsUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the list that was passed to invoke.
     */
    public Object items;
    public final CountrySettingsFragment owner;

    public ItemsUpdateContinuation(CountrySettingsFragment countrySettingsFragment, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.owner = countrySettingsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemsUpdateContinuation) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ItemsUpdateContinuation itemsUpdateContinuation = new ItemsUpdateContinuation(this.owner, coroutineContinuation);
        itemsUpdateContinuation.items = obj;
        return itemsUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        MultiTypeAdapter multiTypeAdapter = this.owner.countryAdapter;
        // Clearing and then calling addAll replaces the contents in place, so the adapter keeps
        // its own list object. notifyDataSetChanged rebinds every row because no finer-grained
        // change is reported.
        multiTypeAdapter.getItems().clear();
        multiTypeAdapter.getItems().addAll(list);
        multiTypeAdapter.notifyDataSetChanged();
        this.owner.updateConfirmButton();
        return Unit.INSTANCE;
    }
}
