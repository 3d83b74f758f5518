/*
 * Handles clicks for PayoutOptionsFragment, choosing what to do by the action code fixed at
 * construction. Code 0 dismisses the fragment. Any other code starts FetchMyCountryCoroutine on
 * the fragment's WithdrawViewModel and gives it a SwitchLambda, built with the fragment and 8, as
 * its result callback.
 */
package app.wallet;

import android.view.View;

import app.base.BaseViewModel;
import kotlinx.coroutines.BuildersKt;
import app.payment.ui.SwitchLambda;

public final class CloseOrConfirmClick implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the fetch branch.
     */
    public final int action;

    public final PayoutOptionsFragment fragment;

    public CloseOrConfirmClick(PayoutOptionsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PayoutOptionsFragment payoutOptionsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PayoutOptionsFragment.STABLE_FLAGS;
                // Allowing state loss lets the dismiss go through even after the fragment's state
                // was saved, where a plain dismiss would throw.
                payoutOptionsFragment.dismissAllowingStateLoss();
                return;
            default:
                int i3 = PayoutOptionsFragment.STABLE_FLAGS;
                WithdrawViewModel withdrawViewModel = payoutOptionsFragment.getViewModel();
                SwitchLambda onResult = new SwitchLambda(payoutOptionsFragment, 8);
                withdrawViewModel.getClass();
                // launch returns at once; the fetch runs in a scope made from the view model, not
                // the fragment.
                BuildersKt.launch(BaseViewModel.createViewModelScope(withdrawViewModel, false, null, null, 63), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchMyCountryCoroutine(withdrawViewModel, (kotlin.jvm.functions.Function1) onResult, null));
                return;
        }
    }
}
