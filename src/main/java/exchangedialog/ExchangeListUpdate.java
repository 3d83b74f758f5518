package exchangedialog;

import coroutines.SuspendLambda;

import app.concurrent.CoroutineContinuation;

import app.luckynumber.game.MultiTypeListAdapter;

import results.ResultUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExchangeListUpdate extends SuspendLambda implements Function2 {
    public Object value;
    public final MultiTypeListAdapter $adapter;

    public ExchangeListUpdate(MultiTypeListAdapter multiTypeListAdapter, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$adapter = multiTypeListAdapter;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        ExchangeListUpdate exchangeListUpdate = new ExchangeListUpdate(this.$adapter, coroutineContinuation);
        exchangeListUpdate.value = obj;
        return exchangeListUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExchangeListUpdate) create(obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before the list is touched.
        ResultUtils.throwOnFailure(obj);
        List newItems = (List) this.value;
        // Clears and refills in place so the adapter keeps its own list instance;
        // notifyDataSetChanged redraws every row because no diff is computed.
        this.$adapter.items.clear();
        this.$adapter.items.addAll(newItems);
        this.$adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
