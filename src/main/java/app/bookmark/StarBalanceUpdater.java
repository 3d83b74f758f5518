/*
 * A suspend lambda that formats a BalanceModel with its formatMoney and shows it as the channel
 * star balance in the pager's app bar. Each call builds an instance that holds the balance through
 * create and runs invokeSuspend right away. The body never suspends.
 */
package app.bookmark;

import com.drasavio.android.model.BalanceModel;

import app.ui.binding.PagerBinding;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarBalanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The balance from the latest create. invokeSuspend calls formatMoney on it without a null
     * check, so a null balance throws.
     */
    public Object balance;

    public final PagerBinding binding;

    public StarBalanceUpdater(PagerBinding binding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        StarBalanceUpdater updater = new StarBalanceUpdater(this.binding, coroutineContinuation);
        updater.balance = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object blAmount, Object obj2) {
        return ((StarBalanceUpdater) create((BalanceModel) blAmount, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BalanceModel balanceModel = (BalanceModel) this.balance;
        // Whatever formatMoney returns is passed to the app bar unchanged. No further formatting
        // happens here.
        this.binding.appBar.setDetailChannelStarBalance(balanceModel.formatMoney());
        return Unit.INSTANCE;
    }
}
