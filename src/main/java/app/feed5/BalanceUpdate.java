/*
 * Coroutine body that receives each new balance and writes its formatted amount into the app bar's
 * star balance field.
 */
package app.feed5;

import com.drasavio.android.model.BalanceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.ui.binding.PagerBinding;

public final class BalanceUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BalanceModel passed to create, which invokeSuspend reads back.
     */
    public Object L$0;
    public final PagerBinding $this_apply;

    public BalanceUpdate(PagerBinding pagerBinding, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.$this_apply = pagerBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        // Each call makes a fresh instance bound to the same binding, so one object can serve
        // every emitted value.
        BalanceUpdate balanceUpdate = new BalanceUpdate(this.$this_apply, coroutineContinuation);
        balanceUpdate.L$0 = obj;
        return balanceUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BalanceUpdate) create((BalanceModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure. The body has no suspension point, so
        // it runs straight through and never returns COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(obj);
        this.$this_apply.appBar.setDetailChannelStarBalance(((BalanceModel) this.L$0).formatMoney());
        return Unit.INSTANCE;
    }
}
