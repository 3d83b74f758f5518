/*
 * Coroutine body that writes a PPPSummaryModel into a ScrollableListBinding: the item count goes
 * to countText and the total net amount, prefixed with "$", goes to noteText. Each emitted value
 * gets a fresh instance through create. A null summary leaves both views unchanged.
 */
package app.cashout.ui;

import android.widget.TextView;

import com.drasavio.android.model.PPPSummaryModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.binding.ScrollableListBinding;
import app.ui.helpers.AppUtils;

public final class BindSummaryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ScrollableListBinding $this_bindSummary;

    public BindSummaryContinuation(ScrollableListBinding scrollableListBinding, Continuation continuation) {
        super(2, continuation);
        this.$this_bindSummary = scrollableListBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BindSummaryContinuation result = new BindSummaryContinuation(this.$this_bindSummary, continuation);
        result.L$0 = obj;
        return result;
    }

    @Override
    public final Object invoke(Object summary, Object continuation) {
        return ((BindSummaryContinuation) create((PPPSummaryModel) summary, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        PPPSummaryModel pPPSummaryModel = (PPPSummaryModel) this.L$0;
        if (pPPSummaryModel != null) {
            ScrollableListBinding scrollableListBinding = this.$this_bindSummary;
            TextView countText = scrollableListBinding.countText;
            Long count = pPPSummaryModel.getCount();
            // A null count is shown as 0. The count is turned into a string before
            // formatNumberString formats it.
            countText.setText(AppUtils.formatNumberString(String.valueOf(count != null ? count.longValue() : 0L)));
            String str;
            try {
                String totalNetAmount = pPPSummaryModel.getTotalNetAmount();
                String formattedAmount;
                // A null amount or a null formatted value gives "$0". An amount such as "42" is
                // parsed to 42.0 before grouping. A string that fails Double.parseDouble reaches
                // the catch, which also sets "$0".
                if (totalNetAmount == null || (formattedAmount = AppUtils.formatGroupedNumber(Double.parseDouble(totalNetAmount))) == null) {
                    formattedAmount = "0";
                }
                str = "$".concat(formattedAmount);
            } catch (Exception ex) {
                ex.printStackTrace();
                str = "$0";
            }
            scrollableListBinding.noteText.setText(str);
        }
        return Unit.INSTANCE;
    }
}
