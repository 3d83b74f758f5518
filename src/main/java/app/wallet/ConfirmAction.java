/*
 * Runs PayoutMethodFragment's confirm-payout steps as a no-argument callback, choosing by its
 * action code. Code 0 starts refreshPayoutCoroutine in the background for the fragment's selected
 * method and hands it a ConfirmAction with code 1. Any other code shows the wallet_payout_failed
 * error and dismisses the fragment. WalletDialogClickListener passes a code-0 instance as its
 * confirm dialog's callback.
 */
package app.wallet;

import com.drasavio.android.R;
import com.drasavio.android.model.AvailableMethodModel;

import app.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {

    public final int action;

    public final PayoutMethodFragment fragment;

    public ConfirmAction(PayoutMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                int i = PayoutMethodFragment.STABLE_FLAGS;
                WithdrawViewModel withdrawViewModel = this.fragment.getViewModel();
                AvailableMethodModel availableMethodModel = this.fragment.availableMethod;
                // availableMethod is read when the callback runs, not when it was built; with no
                // method or no id, the coroutine gets an empty id.
                String modelId = availableMethodModel != null ? availableMethodModel.getId() : null;
                String id = modelId == null ? "" : modelId;
                ConfirmAction successAction = new ConfirmAction(this.fragment, 1);
                withdrawViewModel.getClass();
                // ErrorToastCollector goes into the scope so that the message of an error response
                // reaches showErrorMessage.
                BaseViewModel.launchInBackground(withdrawViewModel, BaseViewModel.createViewModelScope(withdrawViewModel, false, new ErrorToastCollector(withdrawViewModel, null), null, 47), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> RefreshPayoutCoroutineKt.refreshPayoutCoroutine(withdrawViewModel, id, successAction, (kotlin.coroutines.Continuation) continuation), 3);
                return Unit.INSTANCE;

            default:
                int i2 = PayoutMethodFragment.STABLE_FLAGS;
                // Reports through the shared view model first, then closes the fragment.
                BaseViewModel.showErrorMessage(this.fragment.getViewModel(), true, this.fragment.getString(R.string.wallet_payout_failed), 0, 0, 12);
                this.fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
