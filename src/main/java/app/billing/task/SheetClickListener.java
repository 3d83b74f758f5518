/*
 * Handles clicks on a billing-method detail sheet, with one listener class serving several buttons
 * through an integer mode. Mode 0 closes the sheet. Mode 1 opens a bank picker sheet over the
 * bank-transfer choices for the sheet's method. Any other mode reads the view model's loading
 * flag: when it is set, the payment method is verified, and otherwise a payment is submitted.
 * Either way a SheetConfirmAction is passed, which the view model runs to report back and close
 * the sheet.
 */
package app.billing.task;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.payment.ui.SwitchLambda;

import app.publisher.search.BankSelectSheet;

public final class SheetClickListener implements View.OnClickListener {
    public final int mode;
    public final BillingMethodDetailSheet sheet;

    public SheetClickListener(BillingMethodDetailSheet billingMethodDetailSheet, int i) {
        this.mode = i;
        this.sheet = billingMethodDetailSheet;
    }

    @Override
    public final void onClick(View view) {
        BillingMethodDetailSheet sheet = this.sheet;
        switch (this.mode) {
            case 0:
                sheet.dismissAllowingStateLoss();
                return;
            case 1:
                PayoutViewModel payoutViewModel = (PayoutViewModel) sheet.countryViewModelProvider.getValue();
                // A null result means there are no bank-transfer choices, so the click does
                // nothing and no sheet opens.
                ArrayList findPayoutChoices = payoutViewModel.findPayoutChoices(sheet.methodId, "bank_transfer");
                if (findPayoutChoices != null) {
                    // The choices are copied into a fresh ArrayList, so the picker's arguments
                    // hold their own list.
                    ArrayList bankList = new ArrayList(findPayoutChoices);
                    BankSelectSheet bankSelectSheet = new BankSelectSheet();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("bankList", bankList);
                    bundle.putString("type", "");
                    bankSelectSheet.setArguments(bundle);
                    bankSelectSheet.setOnBankSelected(new SwitchLambda(sheet, 16));
                    // showNow commits the transaction at once. Using the child fragment manager
                    // ties the picker to this sheet.
                    bankSelectSheet.showNow(sheet.getChildFragmentManager(), "e");
                    return;
                }
                return;
            default:
                // The flow must hold a non-null Boolean, because the value is unboxed here.
                if ((Boolean) sheet.getViewModel().getLoadingState().getValue()) {
                    PaymentViewModel paymentViewModel = sheet.getViewModel();
                    String str3 = sheet.referenceId;
                    // A null referenceId is sent as an empty string. The mode 0 callback passes
                    // phone and email to onResult and then closes the sheet.
                    paymentViewModel.verifyPaymentMethod(str3 != null ? str3 : "", new SheetConfirmAction(sheet, 0));
                    return;
                }
                // The mode 1 callback only closes the sheet.
                sheet.getViewModel().submitPayment(new SheetConfirmAction(sheet, 1));
                return;
        }
    }
}
