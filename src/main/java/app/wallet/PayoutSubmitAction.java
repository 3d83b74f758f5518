/*
 * A callback that receives a possibly null TransactionNewModel and hands it to
 * ShowTransactionDetailCoroutine, launched from the PayoutAmountFragment. The construction-time
 * int picks the path. Selector 0 only launches that coroutine. Any other value first records a
 * "requested" withdrawal event on the fragment's WithdrawViewModel, built from the transaction's
 * fields and the current fee.
 */
package app.wallet;

import com.drasavio.android.model.MethodInfoModel;
import com.drasavio.android.model.PayoutConfigDetailModel;
import com.drasavio.android.model.PayoutOptionModel;
import com.drasavio.android.model.TransactionNewModel;

import app.lifecycle.ViewModelUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PayoutSubmitAction implements Function1 {
    public final int $primaryMethodLabelResId;
    public final PayoutAmountFragment this$0;

    public PayoutSubmitAction(PayoutAmountFragment payoutAmountFragment, int i) {
        this.$primaryMethodLabelResId = i;
        this.this$0 = payoutAmountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TransactionNewModel txn = (TransactionNewModel) obj;
        PayoutAmountFragment fragment = this.this$0;
        TransactionNewModel transactionNewModel = txn;
        switch (this.$primaryMethodLabelResId) {
            case 0:
                int i = PayoutAmountFragment.STABLE_FLAGS;
                fragment.getClass();
                ViewModelUtils.launch(fragment, new ShowTransactionDetailCoroutine(fragment, transactionNewModel, null));
                return Unit.INSTANCE;
            default:
                int i2 = PayoutAmountFragment.STABLE_FLAGS;
                WithdrawViewModel viewModel = fragment.getViewModel();
                // fee must hold a non-null Number or this throws; a fee of 1.5 becomes the string
                // "1.5".
                String feeValue = String.valueOf(((Number) fragment.getViewModel().fee.getValue()).doubleValue());
                String id = transactionNewModel != null ? transactionNewModel.getId() : null;
                // Each missing value, whether from a null transaction or a null nested field, is
                // replaced by an empty string, so the event always gets non-null id, method and
                // amount text.
                if (id == null) {
                    id = "";
                }
                PayoutConfigDetailModel payoutConfig = transactionNewModel != null ? transactionNewModel.getPayoutConfig() : null;
                MethodInfoModel payoutMethodInfo;
                String methodTrackingName = (payoutConfig == null || (payoutMethodInfo = payoutConfig.getPayoutMethodInfo()) == null) ? null : payoutMethodInfo.methodTrackingName();
                if (methodTrackingName == null) {
                    methodTrackingName = "";
                }
                String amount = transactionNewModel != null ? transactionNewModel.getAmount() : null;
                if (amount == null) {
                    amount = "";
                }
                PayoutOptionModel payoutOption = transactionNewModel != null ? transactionNewModel.getPayoutOption() : null;
                String optionId;
                // The speed label is "standard" only when the option id contains "saving" in any
                // case, e.g. "Savings_01"; a null option, a null id or any other id gives
                // "express".
                WithdrawViewModel.sendWithdrawalEvent(viewModel, "requested", methodTrackingName, amount, (payoutOption == null || (optionId = payoutOption.getId()) == null || !StringsKt.contains(optionId, "saving", true)) ? "express" : "standard", null, null, feeValue, null, id, 1776);
                // The detail step runs after the event is sent, and it also runs when the
                // transaction is null.
                ViewModelUtils.launch(fragment, new ShowTransactionDetailCoroutine(fragment, transactionNewModel, null));
                return Unit.INSTANCE;
        }
    }
}
