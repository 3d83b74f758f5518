/*
 * Click handler on the donation info fragment. Action 0 only dismisses it; any other value first
 * runs the optional onDismiss callback and then dismisses, allowing state loss.
 */
package app.donation.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DonationDismissClickListener implements View.OnClickListener {
    public final int action;
    public final DonationInfoFragment fragment;

    public DonationDismissClickListener(DonationInfoFragment donationInfoFragment, int i) {
        this.action = i;
        this.fragment = donationInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        DonationInfoFragment donationInfoFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = DonationInfoFragment.defaultValue;
                donationInfoFragment.dismissAllowingStateLoss();
                break;
            default:
                // The callback runs before the dismiss call and is skipped when it is unset.
                Function0 function0 = donationInfoFragment.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                donationInfoFragment.dismissAllowingStateLoss();
                break;
        }
    }
}
