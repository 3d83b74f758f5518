/*
 * Suspend lambda that takes a list, replaces the contents of a MultiTypeItemAdapter's item list
 * with it, and then tells the adapter that everything changed. invoke makes a fresh copy through
 * create that holds the list and runs its body at once.
 */
package inbox;

import app.contest.MultiTypeItemAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReplaceItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final MultiTypeItemAdapter adapter;

    public ReplaceItemsCoroutine(MultiTypeItemAdapter adapter, Continuation context) {
        super(2, context);
        this.adapter = adapter;
    }

    @Override
    public final Continuation create(Object value, Continuation context) {
        ReplaceItemsCoroutine replaceItemsCoroutine = new ReplaceItemsCoroutine(this.adapter, context);
        replaceItemsCoroutine.items = value;
        return replaceItemsCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ReplaceItemsCoroutine) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        List it = (List) this.items;
        MultiTypeItemAdapter adapter = this.adapter;
        ArrayList adapterItems = adapter.items;
        // The adapter's own list is cleared and refilled in place; if the list passed in is that
        // same list, clear empties it before addAll and the adapter ends up empty.
        adapterItems.clear();
        adapterItems.addAll((Collection) it);
        // A full refresh with no per-item change animations; like any RecyclerView adapter update
        // it belongs on the main thread.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
