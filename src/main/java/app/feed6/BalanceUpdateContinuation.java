/*
 * Coroutine step that writes a new balance into the app bar. Each emitted BalanceModel gets a
 * fresh instance through create, and invokeSuspend formats the amount and sets it as the detail
 * channel's star balance text. The step never suspends, so it finishes in one pass.
 */
package app.feed6;

import com.drasavio.android.model.BalanceModel;

import kotlin.coroutines.Continuation;
import app.ui.binding.HomeScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BalanceUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the value being handled; invokeSuspend reads it back as a
     * BalanceModel.
     */
    public Object balance;
    public final HomeScreenBinding binding;

    public BalanceUpdateContinuation(HomeScreenBinding homeScreenBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = homeScreenBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        BalanceUpdateContinuation balanceUpdateContinuation = new BalanceUpdateContinuation(this.binding, coroutineContinuation);
        balanceUpdateContinuation.balance = obj;
        return balanceUpdateContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to BalanceModel, so a value of another type fails here with
        // ClassCastException before any view is touched.
        return ((BalanceUpdateContinuation) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; the Unit passed by invoke never does.
        ResultKt.throwOnFailure(obj);
        BalanceModel balanceModel = (BalanceModel) this.balance;
        this.binding.appBar.setDetailChannelStarBalance(balanceModel.formatMoney());
        return Unit.INSTANCE;
    }
}
