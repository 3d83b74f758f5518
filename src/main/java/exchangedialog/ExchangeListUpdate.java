/*
 * Suspend callback that replaces the items of an exchange list adapter with a newly given list and
 * redraws it. Each invoke builds a fresh instance carrying the list and runs it at once.
 */
package exchangedialog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.luckynumber.game.MultiTypeListAdapter;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExchangeListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MultiTypeListAdapter $adapter;

    public ExchangeListUpdate(MultiTypeListAdapter multiTypeListAdapter, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$adapter = multiTypeListAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        ExchangeListUpdate exchangeListUpdate = new ExchangeListUpdate(this.$adapter, coroutineContinuation);
        exchangeListUpdate.value = obj;
        return exchangeListUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExchangeListUpdate) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List newItems = (List) this.value;
        ((List) this.$adapter.getContent()).clear();
        ((List) this.$adapter.getContent()).addAll(newItems);
        // A full refresh is needed because the in-place edit gives the adapter no per-item change
        // events.
        this.$adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
