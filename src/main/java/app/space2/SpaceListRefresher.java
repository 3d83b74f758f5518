/*
 * Coroutine body that takes an emitted list, replaces the contents of the MultiTypeAdapter wrapped
 * by the fragment's expandable adapter, and then updates the wrapper's hasItems flag. Each
 * emission gets a fresh instance from create, which keeps the list in items.
 */
package app.space2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapters.MultiTypeAdapter;
import app.listener.ExpandableAdapter;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SpaceListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final HomeFragment fragment;

    public SpaceListRefresher(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SpaceListRefresher refresher = new SpaceListRefresher(this.fragment, continuation);
        refresher.items = value;
        return refresher;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SpaceListRefresher refresher = (SpaceListRefresher) this.create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return refresher.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = (List) this.items;
        HomeFragment fragment = this.fragment;
        ExpandableAdapter footerAdapter = fragment.expandableAdapter;
        // The whole update is skipped when the expandable adapter is not set, and the list is then
        // not kept anywhere.
        if (footerAdapter != null) {
            MultiTypeAdapter adapter = (MultiTypeAdapter) footerAdapter.adapter;
            ArrayList adapterItems = adapter.getItems();
            // The adapter's own item list is cleared and refilled in place rather than replaced,
            // so anything holding that list sees the new contents.
            adapterItems.clear();
            Collection collection = (Collection) list;
            adapterItems.addAll(collection);
            // The inner adapter is notified first. The wrapper is notified only after hasItems is
            // set, so it redraws with the new flag.
            adapter.notifyDataSetChanged();
            // An empty list sets hasItems to false, and any non-empty list sets it to true.
            footerAdapter.hasItems = !collection.isEmpty();
            footerAdapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
