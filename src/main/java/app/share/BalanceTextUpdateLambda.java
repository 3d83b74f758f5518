/*
 * Coroutine block that receives a numeric amount and writes it, formatted by
 * AppUtils.formatGroupedNumber, into the binding's description text. The caller invokes it with
 * the value and a continuation. invoke builds a fresh copy bound to that continuation through
 * create, stores the amount there, and runs invokeSuspend straight away; that method never
 * suspends.
 */
package app.share;

import kotlin.coroutines.Continuation;
import app.ui.binding.ToolbarListBinding3;
import app.ui.helpers.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BalanceTextUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, before invokeSuspend reads it; an instance built by the constructor
     * alone keeps the default 0.
     */
    public long amount;
    public final ToolbarListBinding3 binding;

    public BalanceTextUpdateLambda(ToolbarListBinding3 toolbarListBinding3, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = toolbarListBinding3;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        BalanceTextUpdateLambda balanceTextUpdateLambda = new BalanceTextUpdateLambda(this.binding, coroutineContinuation);
        // Any Number is accepted and widened to long, so an Integer 1234 is stored as 1234L.
        balanceTextUpdateLambda.amount = ((Number) obj).longValue();
        return balanceTextUpdateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BalanceTextUpdateLambda balanceTextUpdateLambda = (BalanceTextUpdateLambda) create(Long.valueOf(((Number) obj).longValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        balanceTextUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.binding.descriptionText.setText(AppUtils.formatGroupedNumber(this.amount));
        return Unit.INSTANCE;
    }
}
