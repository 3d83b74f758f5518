/*
 * Shows each balance value that a collector emits as the amount on the right of the app bar. It is
 * a one-step Kotlin suspend lambda: invoke makes a fresh copy that holds the emitted value through
 * create, then runs invokeSuspend on that copy at once. invokeSuspend formats the money and
 * returns without suspending.
 */
package app.events;

import com.drasavio.android.model.BalanceModel;

import app.ui.binding.ScreenBaseBinding2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BalanceRightAmountBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object balance;
    public final ScreenBaseBinding2 binding;

    public BalanceRightAmountBinder(
            ScreenBaseBinding2 screenBaseBinding2, Continuation continuation) {
        super(2, continuation);
        this.binding = screenBaseBinding2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(
            Object obj, Continuation continuation) {
        BalanceRightAmountBinder balanceRightAmountBinder =
                new BalanceRightAmountBinder(this.binding, continuation);
        // The emitted balance is stored on the new copy and this instance is left untouched. That
        // lets the instance built with a null continuation in DetailScreenSetup serve every
        // emission.
        balanceRightAmountBinder.balance = obj;
        return balanceRightAmountBinder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceRightAmountBinder) create((BalanceModel) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast expects the flow to emit BalanceModel values. Any other type fails here with a
        // ClassCastException.
        this.binding.appBar.setBackBalanceRightAmount(
                ((BalanceModel) this.balance).formatMoney());
        return Unit.INSTANCE;
    }
}
