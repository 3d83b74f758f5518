/*
 * Pushes each BalanceModel it receives into the app bar of the bound screen as formatted money.
 * invoke calls create, which copies the binding into a new instance and stores the model there. It
 * then runs invokeSuspend on that copy, which never suspends and returns Unit.
 */
package app.luckywheel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.binding.HomeScreenBinding3;

import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Model handed in through create; invokeSuspend casts it to BalanceModel.
     */
    public Object balance;
    public final HomeScreenBinding3 binding;

    public BalanceUpdateCoroutine(HomeScreenBinding3 homeScreenBinding3, Continuation continuation) {
        super(2, continuation);
        this.binding = homeScreenBinding3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceUpdateCoroutine) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BalanceUpdateCoroutine coroutine = new BalanceUpdateCoroutine(this.binding, continuation);
        coroutine.balance = obj;
        return coroutine;
    }

    /**
     * Rethrows a failed resume result before touching the view, then writes the formatted balance.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BalanceModel balanceModel = (BalanceModel) this.balance;
        this.binding.appBar.setCloseBalanceAmount(balanceModel.formatMoney());
        return Unit.INSTANCE;
    }
}
