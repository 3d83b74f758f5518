/*
 * Handles clicks on a billing-method detail fragment, with one listener class serving several
 * buttons through an integer mode. Mode 0 closes the fragment. Mode 1 opens a bank picker sheet
 * over the bank-transfer choices for the fragment's method. Any other mode reads the view model's
 * loading flag: when it is set, the payment method is verified, and otherwise a payment is
 * submitted. Either way a SheetCallbackAction is passed, which the view model runs to report back
 * and close the fragment.
 */
package app.billing.task;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.payment.ui.SwitchLambda;

import app.publisher.search.BankSelectSheet;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 are handled explicitly, and every other value goes to
     * the default branch.
     */
    public final int mode;
    public final BillingMethodDetailFragment fragment;

    public AccountClickListener(BillingMethodDetailFragment billingMethodDetailFragment, int i) {
        this.mode = i;
        this.fragment = billingMethodDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        BillingMethodDetailFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.dismissAllowingStateLoss();
                return;
            case 1:
                PayoutViewModel payoutViewModel = (PayoutViewModel) fragment.countryViewModelProvider.getValue();
                // A null result means there are no bank-transfer choices, so the click does
                // nothing and no sheet opens.
                ArrayList findPayoutChoices = payoutViewModel.findPayoutChoices(fragment.methodId, "bank_transfer");
                if (findPayoutChoices != null) {
                    // The choices are copied into a fresh ArrayList, so the sheet's arguments hold
                    // their own list rather than the instance the view model returned.
                    ArrayList bankList = new ArrayList(findPayoutChoices);
                    BankSelectSheet bankSelectSheet = new BankSelectSheet();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("bankList", bankList);
                    bundle.putString("type", "");
                    bankSelectSheet.setArguments(bundle);
                    bankSelectSheet.setOnBankSelected(new SwitchLambda(fragment, 15));
                    // showNow commits the transaction at once. Using the child fragment manager
                    // ties the sheet to this fragment.
                    bankSelectSheet.showNow(fragment.getChildFragmentManager(), "e");
                    return;
                }
                return;
            default:
                // The flow must hold a non-null Boolean, because the value is unboxed here.
                if ((Boolean) fragment.getViewModel().getLoadingState().getValue()) {
                    PaymentViewModel paymentViewModel = fragment.getViewModel();
                    String str3 = fragment.referenceId;
                    // A null referenceId is sent as an empty string. The mode 0 callback passes
                    // phone and email to onSelect and then closes the fragment.
                    paymentViewModel.verifyPaymentMethod(str3 != null ? str3 : "", new SheetCallbackAction(fragment, 0));
                    return;
                }
                // The mode 1 callback runs the fragment's onDismiss, if one is set, and then
                // closes it.
                fragment.getViewModel().submitPayment(new SheetCallbackAction(fragment, 1));
                return;
        }
    }
}
