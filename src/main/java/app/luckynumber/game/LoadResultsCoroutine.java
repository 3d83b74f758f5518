/*
 * Coroutine body that receives a list of LuckyNumberResult2DPhilModel rows. It takes the selected
 * date from the first row, or from the fragment's pending date when that is missing. It then
 * replaces the adapter's items with the list, signals a full data change and refreshes the date
 * label. Like the other suspend lambdas here, invoke creates a fresh instance that holds the list
 * in data and runs the body at once without suspending.
 */
package app.luckynumber.game;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.contest.MultiTypeItemAdapter;
import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.model.LuckyNumberResult2DPhilModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class LoadResultsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final LuckyNumberResultFragment fragment;
    /**
     * Adapter whose items list is swapped for the incoming rows on every call.
     */
    public final MultiTypeItemAdapter adapter;

    public LoadResultsCoroutine(LuckyNumberResultFragment luckyNumberResultFragment, MultiTypeItemAdapter multiTypeItemAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = luckyNumberResultFragment;
        this.adapter = multiTypeItemAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadResultsCoroutine loadResultsCoroutine = new LoadResultsCoroutine(this.fragment, this.adapter, continuation);
        loadResultsCoroutine.data = obj;
        return loadResultsCoroutine;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        return ((LoadResultsCoroutine) create((List) list, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long date;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        // Only the first row is checked for the date. An empty list gives null here and so takes
        // the fallback.
        LuckyNumberResult2DPhilModel luckyNumberResult2DPhilModel = (LuckyNumberResult2DPhilModel) CollectionsKt.firstOrNull(list);
        // Falls back to the pending date when there is no result to take the date from
        long dateMillis;
        // For example, if the first row's getDate returns a value, that value becomes the selected
        // date. If the list is empty or the date is null, getPendingDateMillis is used.
        if (luckyNumberResult2DPhilModel != null && (date = luckyNumberResult2DPhilModel.getDate()) != null) {
            dateMillis = date;
        } else {
            dateMillis = this.fragment.getPendingDateMillis();
        }
        this.fragment.setSelectedDateMillis(dateMillis);
        MultiTypeItemAdapter multiTypeItemAdapter = this.adapter;
        // The old list is cleared before a new ArrayList takes its place, so any code still
        // holding the old list reference sees it empty. The adapter then owns its own copy of the
        // rows, and later changes to the incoming list do not reach it.
        multiTypeItemAdapter.items.clear();
        (multiTypeItemAdapter.items = new ArrayList<>()).addAll((Collection) list);
        // A full refresh rebinds every row. This matters for rows like BingoResultViewHolder,
        // whose divider depends on items.size() and so changes when the count changes.
        multiTypeItemAdapter.notifyDataSetChanged();
        this.fragment.updateDateLabel();
        return Unit.INSTANCE;
    }
}
