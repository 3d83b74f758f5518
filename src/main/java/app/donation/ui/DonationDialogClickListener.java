/*
 * Click handler on the donation dialog, chosen by action code. Code 0 dismisses the dialog
 * allowing state loss, 1 shows the more-menu popup anchored to the clicked view, and any other
 * value shows the period filter popup.
 */
package app.donation.ui;

import android.view.View;

import popup.ChatPopup;

public final class DonationDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DonationFragment dialog;

    public DonationDialogClickListener(DonationFragment donationFragment, int i) {
        this.action = i;
        this.dialog = donationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismissAllowingStateLoss();
                break;
            case 1:
                ChatPopup popup = this.dialog.moreMenuPopup;
                // If the popup has not been created yet, the click does nothing.
                if (popup != null) {
                    popup.show(view);
                }
                break;
            default:
                ChatPopup chatPopup = this.dialog.periodFilterPopup;
                if (chatPopup != null) {
                    chatPopup.show(view);
                }
                break;
        }
    }
}
