/*
 * Handles clicks on PayoutAmountFragment, chosen by a code fixed at construction. Code 0 opens a
 * support page for a fixed help-article address through WalletUtils.createSupportIntent. Codes 1
 * to 3 show the same payment-review dialog with the confirm_money_transfer text, and code 4 calls
 * onContinueClick. Code 5 reports a withdraw range error and any other code a numeric error. Every
 * dialog is a MessageDialog shown on the child fragment manager under the tag "p".
 */
package app.wallet;

import android.view.View;

import com.drasavio.android.R;
import com.drasavio.android.ui.webview.SupportWebViewActivity;

import app.base.dialog.MessageDialog;
import app.callback.DialogFactory;

public final class SupportClickListener implements View.OnClickListener {

    public final int action;

    public final PayoutAmountFragment fragment;

    public SupportClickListener(PayoutAmountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PayoutAmountFragment payoutAmountFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PayoutAmountFragment.STABLE_FLAGS;
                int i3 = SupportWebViewActivity.DEFAULT_FLAGS;
                // requireActivity throws if the fragment is no longer attached when the click
                // arrives.
                payoutAmountFragment.startActivity(WalletUtils.createSupportIntent(payoutAmountFragment.requireActivity(), "https://support.example/hc/en-us/articles/how-to-withdraw-money"));
                break;
            case 1:
                int i4 = PayoutAmountFragment.STABLE_FLAGS;
                int i5 = MessageDialog.STABLE_FLAGS;
                // Type 4 with a title and a message; cases 2 and 3 repeat this call exactly.
                MessageDialog.newInstance(4, payoutAmountFragment.getString(R.string.payment_review), payoutAmountFragment.getString(R.string.confirm_money_transfer)).showWithTag(payoutAmountFragment.getChildFragmentManager(), "p");
                break;
            case 2:
                int i6 = PayoutAmountFragment.STABLE_FLAGS;
                int i7 = MessageDialog.STABLE_FLAGS;
                MessageDialog.newInstance(4, payoutAmountFragment.getString(R.string.payment_review), payoutAmountFragment.getString(R.string.confirm_money_transfer)).showWithTag(payoutAmountFragment.getChildFragmentManager(), "p");
                break;
            case 3:
                int i8 = PayoutAmountFragment.STABLE_FLAGS;
                int i9 = MessageDialog.STABLE_FLAGS;
                MessageDialog.newInstance(4, payoutAmountFragment.getString(R.string.payment_review), payoutAmountFragment.getString(R.string.confirm_money_transfer)).showWithTag(payoutAmountFragment.getChildFragmentManager(), "p");
                break;
            case 4:
                int i10 = PayoutAmountFragment.STABLE_FLAGS;
                // Calls the continue step directly, with no dialog first.
                payoutAmountFragment.onContinueClick();
                break;
            case 5:
                int i11 = PayoutAmountFragment.STABLE_FLAGS;
                int i12 = MessageDialog.STABLE_FLAGS;
                // Type 6 with only a message; the second text is null here and in the default
                // branch.
                MessageDialog.newInstance(6, payoutAmountFragment.getString(R.string.withdraw_range_error), null).showWithTag(payoutAmountFragment.getChildFragmentManager(), "p");
                break;
            default:
                int i13 = PayoutAmountFragment.STABLE_FLAGS;
                int i14 = MessageDialog.STABLE_FLAGS;
                // Reached for every code other than 0 to 5.
                MessageDialog.newInstance(6, payoutAmountFragment.getString(R.string.withdraw_numeric_error), null).showWithTag(payoutAmountFragment.getChildFragmentManager(), "p");
                break;
        }
    }
}
