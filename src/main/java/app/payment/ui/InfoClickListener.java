/*
 * Handles the three clickable views of PaymentInfoFragment. Kind 0, on the submit button, calls
 * confirmPayment with an InfoCallbackAction that depends on the loading-state Boolean. Kind 1, on
 * the form container, opens a store listing. Any other kind, on the toolbar's left button,
 * dismisses.
 */
package app.payment.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class InfoClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final PaymentInfoFragment owner;

    public InfoClickListener(PaymentInfoFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final PaymentInfoFragment owner = this.owner;
                final Boolean isVerified = (Boolean) owner.getViewModel().getLoadingState().getValue();
                // Both branches call confirmPayment; only the follow-up differs. A true value
                // leads to kind 0, which verifies the method, and a false value leads to kind 1,
                // which applies the confirmation code.
                if (isVerified) {
                    owner.getViewModel().confirmPayment(new InfoCallbackAction(owner, 0));
                } else {
                    owner.getViewModel().confirmPayment(new InfoCallbackAction(owner, 1));
                }
                return;
            case 1:
                final PaymentInfoFragment fragment = this.owner;
                // The market scheme is tried first. If no installed activity handles it,
                // ActivityNotFoundException leads to the https page for the same package id.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.xwallet.android")));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.xwallet.android")));
                }
                return;
            default:
                final PaymentInfoFragment dialog = this.owner;
                dialog.dismissAllowingStateLoss();
        }
    }
}
