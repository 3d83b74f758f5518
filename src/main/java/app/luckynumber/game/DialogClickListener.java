/*
 * A click handler for the dialog that HomeClickListener and HomeVNClickListener open after
 * updateBetRequest; the open field chooses the action. Mode 0 only dismisses the dialog. Any other
 * value launches PlaceBetCoroutine on the dialog's LuckyNumberViewModel, with ErrorResponseHandler
 * passed as the error handler, and then dismisses.
 */
package app.luckynumber.game;

import android.view.View;

import app.base.BaseViewModel;

public final class DialogClickListener implements View.OnClickListener {
    public final int open;
    public final LuckyNumberGameFragment fragment;

    public DialogClickListener(LuckyNumberGameFragment numberGameFragment, int i) {
        this.open = i;
        this.fragment = numberGameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        LuckyNumberGameFragment numberGameFragment = this.fragment;
        switch (this.open) {
            case 0:
                int i = LuckyNumberGameFragment.stability;
                // dismissAllowingStateLoss lets the dismissal go through even if the fragment
                // state has already been saved.
                numberGameFragment.dismissAllowingStateLoss();
                return;

            default:
                int i2 = LuckyNumberGameFragment.stability;
                // The view model comes from the fragment's delegate, so it is the same instance
                // that holds the request stored by updateBetRequest.
                LuckyNumberViewModel viewModel = (LuckyNumberViewModel) numberGameFragment.getViewModelDelegate().getValue();
                viewModel.getClass();
                BaseViewModel.launchInBackground(viewModel, BaseViewModel.createViewModelScope(viewModel, false, new ErrorResponseHandler(viewModel, null), null, 47), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> PlaceBetCoroutineKt.PlaceBetCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                // Dismissal follows the launch call directly and does not depend on the
                // coroutine's outcome.
                numberGameFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
