package app.luckynumber.game;

import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.model.LuckyNumberResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets the selected date from a single result model.
 */
public final class LoadResultModelCoroutine extends Ae.j implements Function2 {
    public Object data;
    public final LuckyNumberResultFragment fragment;

    public LoadResultModelCoroutine(LuckyNumberResultFragment luckyNumberResultFragment, ye.c_2 continuation) {
        super(2, continuation);
        this.fragment = luckyNumberResultFragment;
    }

    @Override
    public final ye.c_2 create(Object obj, ye.c_2 continuation) {
        LoadResultModelCoroutine loadResultModelCoroutine = new LoadResultModelCoroutine(this.fragment, continuation);
        loadResultModelCoroutine.data = obj;
        return loadResultModelCoroutine;
    }

    @Override
    public final Object invoke(Object luckyNumberResultModel, Object continuation) {
        return ((LoadResultModelCoroutine) create((LuckyNumberResultModel) luckyNumberResultModel, (ye.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long date;
        ze.a_2 coroutineSingletons = ze.a_2.COROUTINE_SUSPENDED;
        a6.g_2.k0(obj);
        LuckyNumberResultModel luckyNumberResultModel = (LuckyNumberResultModel) this.data;
        // A null model or date leaves the selection at 0, not at the pending date as
        // LoadResultsCoroutine does.
        long dateMillis = 0;
        if (luckyNumberResultModel != null && (date = luckyNumberResultModel.getDate()) != null) {
            dateMillis = date.longValue();
        }
        this.fragment.selectedDateMillis = dateMillis;
        this.fragment.updateDateLabel();
        return Unit.INSTANCE;
    }
}
