/*
 * Handles clicks on PayoutMethodFragment, chosen by a code fixed at construction. Code 0 dismisses
 * the fragment. Code 1 asks for confirmation, with a code-0 ConfirmAction as the confirm callback.
 * Any other code launches fetchStripeLink for the selected method with a code-1 PayoutCallback,
 * which opens AddStripePayoutMethodActivity for a non-empty URL.
 */
package app.wallet;

import android.view.View;

import com.drasavio.android.model.AvailableMethodModel;

import app.base.BaseViewModel;
import ext.DialogExt;

public final class WalletDialogClickListener implements View.OnClickListener {

    public final int action;

    public final PayoutMethodFragment fragment;

    public WalletDialogClickListener(PayoutMethodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PayoutMethodFragment payoutMethodFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PayoutMethodFragment.STABLE_FLAGS;
                payoutMethodFragment.dismissAllowingStateLoss();
                return;
            case 1:
                int i3 = PayoutMethodFragment.STABLE_FLAGS;
                // The title, message and button text come from string resources given by numeric
                // id.
                DialogExt.INSTANCE.showConfirmDialog(payoutMethodFragment.requireActivity(), payoutMethodFragment.getResources().getString(2132021118), payoutMethodFragment.getString(2132021148), payoutMethodFragment.getString(2132021122), new ConfirmAction(payoutMethodFragment, 0));
                return;
            default:
                int i4 = PayoutMethodFragment.STABLE_FLAGS;
                WithdrawViewModel withdrawViewModel = payoutMethodFragment.getViewModel();
                AvailableMethodModel availableMethodModel = payoutMethodFragment.availableMethod;
                // Uses getMethodId, not the getId that ConfirmAction sends; with no method or a
                // null methodId, the coroutine gets "" instead.
                String methodId = availableMethodModel != null ? availableMethodModel.getMethodId() : null;
                if (methodId == null) {
                    methodId = "";
                }
                PayoutCallback onUrlReceived = new PayoutCallback(payoutMethodFragment, 1);
                withdrawViewModel.getClass();
                // methodId is reassigned above, so this single-assignment copy is what the lambda
                // is allowed to capture.
                String userId = methodId;
                BaseViewModel.launchInBackground(withdrawViewModel, BaseViewModel.createViewModelScope(withdrawViewModel, false, null, null, 63), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> FetchStripeLinkCoroutineKt.fetchStripeLink(withdrawViewModel, userId, onUrlReceived, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
