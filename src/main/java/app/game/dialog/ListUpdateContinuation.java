/*
 * Coroutine body that receives a new list of items and copies it into the list fragment's
 * RankAdapter. create stores the received value in items, invoke builds a fresh instance for each
 * value and runs it, and invokeSuspend replaces the adapter's contents in place.
 */
package app.game.dialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final LuckyMoneyListFragment fragment;

    public ListUpdateContinuation(LuckyMoneyListFragment luckyMoneyListFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = luckyMoneyListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ListUpdateContinuation listUpdateContinuation = new ListUpdateContinuation(this.fragment, continuation);
        listUpdateContinuation.items = obj;
        return listUpdateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ListUpdateContinuation) create((List) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine resumed with a failure, so the update never runs on a failed
        // result.
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // A null value leaves the adapter's current rows untouched rather than clearing them.
        if (list != null) {
            RankAdapter adapter = this.fragment.getAdapter();
            // The adapter's data must be an ArrayList; the constructors set one up for every view
            // type except 4.
            ArrayList data = (ArrayList) adapter.data;
            data.clear();
            data.addAll((Collection) list);
            // A full refresh is used because the whole list was replaced.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
