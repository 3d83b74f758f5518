/*
 * Coroutine body that takes each emitted balance and writes its formatted amount into the home app
 * bar's star balance. create makes a new instance for each emission and stores the balance in it.
 * invokeSuspend then performs the update in one step without suspending.
 */
package app.space2;

import com.drasavio.android.model.BalanceModel;
import com.drasavio.ds.components.DsAppBar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.ui.binding.RecyclerListBinding4;

public final class HomeBalanceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object balance;
    public final HomeFragment fragment;

    public HomeBalanceUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeBalanceUpdater updater = new HomeBalanceUpdater(this.fragment, continuation);
        updater.balance = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException for any type other than BalanceModel, while a null
        // passes the cast.
        HomeBalanceUpdater updater = (HomeBalanceUpdater) this.create((BalanceModel) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return updater.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BalanceModel balance = (BalanceModel) this.balance;
        DsAppBar appBar = ((RecyclerListBinding4) this.fragment.getBinding2()).listAppBar;
        // When the binding has no app bar, the balance is dropped without error. The balance
        // itself is not checked for null before formatMoney is called.
        if (appBar != null) {
            // The text shown is whatever formatMoney returns; no formatting is done here.
            appBar.setHomeStarBalance(balance.formatMoney());
        }
        return Unit.INSTANCE;
    }
}
