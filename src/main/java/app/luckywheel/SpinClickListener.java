/*
 * Handles three click actions on the lucky wheel's balance fragment. Action 0 opens a dialog
 * through the child fragment manager, with LuckyWheelActionFunction action 3 as its callback.
 * Action 1 opens the purchase sheet tagged "lucky_wheel" with the current formatted balance. Any
 * other value passes the content layout and LuckyWheelActionFunction action 2 to
 * ViewHelpers.animatePress.
 */
package app.luckywheel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ViewHelpers;
import app.ui.binding.HomeScreenBinding3;
import app.lifecycle.ViewModelUtils;
import app.wallet.WalletUtils;

import com.drasavio.android.model.BalanceModel;

public final class SpinClickListener implements View.OnClickListener {
    public final int action;
    public final BalanceFragment fragment;

    public SpinClickListener(BalanceFragment balanceFragment, int i) {
        this.action = i;
        this.fragment = balanceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BalanceFragment balanceFragment = this.fragment;
        switch (i) {
            case 0:
                WalletUtils.newSpaceFragment(null, null, false, new LuckyWheelActionFunction(balanceFragment, 3))
                        .showDialog(balanceFragment.getChildFragmentManager());
                break;
            case 1:
                // The balance is read from the view model's current balance state, so that state
                // needs a BalanceModel value before this click.
                ViewModelUtils.openPurchaseSheet(balanceFragment, "lucky_wheel",
                        ((BalanceModel) balanceFragment.getViewModel().getBalanceState().getValue()).formatMoney(),
                        null, null, null, null, null, null, null, null, 1020);
                break;
            default: {
                ConstraintLayout contentLayout = ((HomeScreenBinding3) balanceFragment.getBinding()).contentLayout;
                // Without a content layout the click does nothing.
                if (contentLayout != null) {
                    ViewHelpers.animatePress(contentLayout, new LuckyWheelActionFunction(balanceFragment, 2));
                }
                break;
            }
        }
    }
}
