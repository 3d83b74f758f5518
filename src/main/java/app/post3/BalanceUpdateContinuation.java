/*
 * A two-argument suspend block that receives a BalanceModel and writes its formatted money text
 * into the app bar of the bound feed screen. invoke builds a fresh copy through create, stores the
 * balance on that copy and runs its body at once. The body never suspends, so it returns Unit
 * directly.
 */
package app.post3;

import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import app.ui.binding.FeedScreenBinding;

public final class BalanceUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedScreenBinding binding;
    /**
     * Set only on the copy made by create; invokeSuspend expects it to hold a BalanceModel when it
     * runs.
     */
    public Object balance;

    public BalanceUpdateContinuation(FeedScreenBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object balance, Continuation continuation) {
        BalanceUpdateContinuation instance = new BalanceUpdateContinuation(this.binding, continuation);
        instance.balance = balance;
        return instance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation cont = (Continuation) p2;
        BalanceUpdateContinuation instance = (BalanceUpdateContinuation) this.create((BalanceModel) p1, cont);
        return instance.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; invoke itself passes Unit, so this only
        // acts when the coroutine machinery resumes the block.
        ResultKt.throwOnFailure(args);
        BalanceModel balance = (BalanceModel) this.balance;
        this.binding.appBar.setBackBalanceRightAmount(balance.formatMoney());
        return Unit.INSTANCE;
    }
}
