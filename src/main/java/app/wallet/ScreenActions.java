/*
 * Runs PayoutAmountFragment's no-argument actions, chosen by a code fixed at construction. Codes 0
 * and 1 open a dialog from WalletUtils.newSpaceFragment that carries a follow-up ScreenActions
 * with code 2 or 4. Both follow-ups refresh the view model's biometric flag. Code 3 calls
 * onContinueClick, codes 5 and 6 launch ShowVerifyIdentityCoroutine, and code 7 opens the activity
 * from BindingAdapters.createIntent. Any other code recomputes the fee display from the amount
 * field.
 */
package app.wallet;

import kotlin.text.StringsKt;
import androidx.appcompat.widget.AppCompatEditText;

import com.drasavio.android.ui.webview.WebViewActivity;

import app.premium.PremiumDialogFragment;
import app.ui.binding.ProfileEditBinding6;
import app.lifecycle.ViewModelUtils;
import adapters.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenActions implements Function0 {

    public final int action;

    public final PayoutAmountFragment fragment;

    public ScreenActions(PayoutAmountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                int i = PayoutAmountFragment.STABLE_FLAGS;
                int i2 = PremiumDialogFragment.DEFAULT_INDEX;
                // The dialog is shown on the child fragment manager, so it belongs to this
                // fragment and goes away with it.
                WalletUtils.newSpaceFragment(null, null, false, new ScreenActions(this.fragment, 2)).showDialog(this.fragment.getChildFragmentManager());
                return Unit.INSTANCE;

            case 1:
                int i3 = PayoutAmountFragment.STABLE_FLAGS;
                int i4 = PremiumDialogFragment.DEFAULT_INDEX;
                WalletUtils.newSpaceFragment(null, null, false, new ScreenActions(this.fragment, 4)).showDialog(this.fragment.getChildFragmentManager());
                return Unit.INSTANCE;

            case 2:
                int i5 = PayoutAmountFragment.STABLE_FLAGS;
                // The returned boolean is not needed here; the method also writes it to
                // biometricState.
                this.fragment.getViewModel().refreshBiometricFlag();
                return Unit.INSTANCE;

            case 3:
                int i6 = PayoutAmountFragment.STABLE_FLAGS;
                this.fragment.onContinueClick();
                return Unit.INSTANCE;

            case 4:
                int i7 = PayoutAmountFragment.STABLE_FLAGS;
                this.fragment.getViewModel().refreshBiometricFlag();
                return Unit.INSTANCE;

            case 5:
                int i8 = PayoutAmountFragment.STABLE_FLAGS;
                PayoutAmountFragment payoutAmountFragment = this.fragment;
                ViewModelUtils.launch(payoutAmountFragment, new ShowVerifyIdentityCoroutine(payoutAmountFragment, null));
                return Unit.INSTANCE;

            case 6:
                int i9 = PayoutAmountFragment.STABLE_FLAGS;
                PayoutAmountFragment payoutAmountFragment2 = this.fragment;
                ViewModelUtils.launch(payoutAmountFragment2, new ShowVerifyIdentityCoroutine(payoutAmountFragment2, null));
                return Unit.INSTANCE;

            case 7:
                int i10 = PayoutAmountFragment.STABLE_FLAGS;
                int i11 = WebViewActivity.DEFAULT_FLAGS;
                this.fragment.startActivity(BindingAdapters.createIntent(this.fragment.requireContext()));
                return Unit.INSTANCE;

            default:
                int i12 = PayoutAmountFragment.STABLE_FLAGS;
                AppCompatEditText nameInput = ((ProfileEditBinding6) this.fragment.getBinding()).nameInput;
                // Commas are stripped before parsing, so "1,234.5" becomes 1234.5. If the field or
                // its text is null, String.valueOf gives "null", which fails to parse and ends as
                // 0.0.
                String amountStr = StringsKt.replace(String.valueOf(nameInput != null ? nameInput.getText() : null), ",", "", false);
                // An empty field shows the fee for 0.0 without trying to parse.
                if (!(amountStr.length() > 0)) {
                    this.fragment.updateFeeDisplay(0.0d, null);
                } else {
                    double amount;
                    try {
                        amount = Double.parseDouble(amountStr);
                    } catch (NumberFormatException e) {
                        // Input such as "12abc" cannot be parsed and is treated as 0.0 rather than
                        // letting the action fail.
                        amount = 0.0d;
                    }
                    this.fragment.updateFeeDisplay(amount, null);
                }
                return Unit.INSTANCE;
        }
    }
}
