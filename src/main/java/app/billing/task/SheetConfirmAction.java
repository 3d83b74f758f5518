/*
 * Callbacks that the billing-method detail sheet hands to its view model. Mode 0 passes the
 * customer phone and email to the sheet's onResult, if set, and then closes the sheet. Any other
 * mode only closes the sheet and runs no callback. Both modes return Unit, as Function0 requires a
 * return value.
 */
package app.billing.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetConfirmAction implements Function0 {
    public final int mode;
    public final BillingMethodDetailSheet sheet;

    public SheetConfirmAction(BillingMethodDetailSheet billingMethodDetailSheet, int i) {
        this.mode = i;
        this.sheet = billingMethodDetailSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BillingMethodDetailSheet billingMethodDetailSheet = this.sheet;
                Function2 function2 = billingMethodDetailSheet.onResult;
                // When onResult is null, the customer fields are not read and the sheet only
                // closes.
                if (function2 != null) {
                    String str = (String) billingMethodDetailSheet.getViewModel().getCustomerPhone().getValue();
                    if (str == null) {
                        str = "";
                    }
                    String str2 = (String) billingMethodDetailSheet.getViewModel().getCustomerEmail().getValue();
                    // Null values become empty strings. For example, a set phone with a null email
                    // calls onResult with that phone and an empty email.
                    function2.invoke(str, str2 != null ? str2 : "");
                }
                billingMethodDetailSheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                this.sheet.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
