package app.feed6;

import com.drasavio.android.model.BalanceModel;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.HomeScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.suspendable.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.utils.ResultUtils;

/**
 * Shows each balance update as formatted money in the app bar.
 */
public final class BalanceUpdateContinuation extends SuspendLambda implements Function2 {
    public Object balance;
    public final HomeScreenBinding binding;

    public BalanceUpdateContinuation(HomeScreenBinding homeScreenBinding, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = homeScreenBinding;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        BalanceUpdateContinuation balanceUpdateContinuation = new BalanceUpdateContinuation(this.binding, coroutineContinuation);
        balanceUpdateContinuation.balance = obj;
        return balanceUpdateContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceUpdateContinuation) create((BalanceModel) obj, (CoroutineContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Assumes a non-null balance; the state flow starts with an empty model.
        BalanceModel balanceModel = (BalanceModel) this.balance;
        this.binding.appBar.setDetailChannelStarBalance(balanceModel.formatMoney());
        return Unit.INSTANCE;
    }
}
