package app.share;

import app.concurrent.CoroutineContinuation;
import app.ui.binding.ToolbarListBinding3;
import app.ui.helpers.AppUtils;
import app.suspend.SuspendLambda;
import app.results.ResultUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes each emitted balance into the description text, formatted with digit grouping.
 */
public final class BalanceTextUpdateLambda extends SuspendLambda implements Function2 {
    public long amount;
    public final ToolbarListBinding3 binding;

    public BalanceTextUpdateLambda(ToolbarListBinding3 toolbarListBinding3, CoroutineContinuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.binding = toolbarListBinding3;
    }

    @Override // app.suspend.SuspendLambda
    public final CoroutineContinuation create(Object obj, CoroutineContinuation coroutineContinuation) {
        BalanceTextUpdateLambda balanceTextUpdateLambda = new BalanceTextUpdateLambda(this.binding, coroutineContinuation);
        // Any Number is narrowed to long here, so fractional values are truncated.
        balanceTextUpdateLambda.amount = ((Number) obj).longValue();
        return balanceTextUpdateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BalanceTextUpdateLambda balanceTextUpdateLambda = (BalanceTextUpdateLambda) create(Long.valueOf(((Number) obj).longValue()), (CoroutineContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        balanceTextUpdateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // app.suspend.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.binding.descriptionText.setText(AppUtils.formatGroupedNumber(this.amount));
        return Unit.INSTANCE;
    }
}
