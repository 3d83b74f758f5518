/*
 * Coroutine body that takes one LuckyNumberResultModel, copies its date into the fragment's
 * selected date and then asks the fragment to refresh its date label. invoke builds a fresh
 * instance through create, with the model stored in data, and runs invokeSuspend on it straight
 * away. The body has no suspension point, so it finishes in that same call.
 */
package app.luckynumber.game;

import com.drasavio.android.game.luckynumber.LuckyNumberResultFragment;
import com.drasavio.android.model.LuckyNumberResultModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadResultModelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object data;
    public final LuckyNumberResultFragment fragment;

    public LoadResultModelCoroutine(LuckyNumberResultFragment luckyNumberResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = luckyNumberResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadResultModelCoroutine loadResultModelCoroutine = new LoadResultModelCoroutine(this.fragment, continuation);
        // Each invoke gets its own instance, so the model from one call is never seen by another.
        loadResultModelCoroutine.data = obj;
        return loadResultModelCoroutine;
    }

    @Override
    public final Object invoke(Object luckyNumberResultModel, Object continuation) {
        return ((LoadResultModelCoroutine) create((LuckyNumberResultModel) luckyNumberResultModel, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long date;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke resumes with Unit, so this only throws when the coroutine is resumed with a
        // failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        LuckyNumberResultModel luckyNumberResultModel = (LuckyNumberResultModel) this.data;
        // A null model or a null date leaves 0 here, so the selected date becomes 0 millis (the
        // epoch) instead of keeping its old value.
        long dateMillis = 0;
        if (luckyNumberResultModel != null && (date = luckyNumberResultModel.getDate()) != null) {
            dateMillis = date.longValue();
        }
        // The date is stored before updateDateLabel runs, and the label refresh comes last.
        this.fragment.setSelectedDateMillis(dateMillis);
        this.fragment.updateDateLabel();
        return Unit.INSTANCE;
    }
}
