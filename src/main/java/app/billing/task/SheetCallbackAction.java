/*
 * Callbacks that the billing-method detail fragment hands to its view model. Mode 0 passes the
 * customer phone and email to the fragment's onSelect, if set, and then closes the fragment. Any
 * other mode runs onDismiss, if set, and then closes the fragment. Both modes return Unit, as
 * Function0 requires a return value.
 */
package app.billing.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SheetCallbackAction implements Function0 {
    public final int mode;
    public final BillingMethodDetailFragment fragment;

    public SheetCallbackAction(BillingMethodDetailFragment billingMethodDetailFragment, int i) {
        this.mode = i;
        this.fragment = billingMethodDetailFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BillingMethodDetailFragment billingMethodDetailFragment = this.fragment;
                Function2 function2 = billingMethodDetailFragment.onSelect;
                // When onSelect is null, the customer fields are not read and the fragment only
                // closes.
                if (function2 != null) {
                    String str = (String) billingMethodDetailFragment.getViewModel().getCustomerPhone().getValue();
                    if (str == null) {
                        str = "";
                    }
                    String str2 = (String) billingMethodDetailFragment.getViewModel().getCustomerEmail().getValue();
                    // Null values become empty strings. For example, a null phone with a set email
                    // calls onSelect with an empty phone and that email.
                    function2.invoke(str, str2 != null ? str2 : "");
                }
                billingMethodDetailFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
            default:
                BillingMethodDetailFragment billingMethodDetailFragment2 = this.fragment;
                Function0 function0 = billingMethodDetailFragment2.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                // The fragment closes even when onDismiss is null.
                billingMethodDetailFragment2.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
