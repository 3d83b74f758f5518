/*
 * Click listener that closes a password-creation dialog fragment on any click. Both switch
 * branches call dismissAllowingStateLoss, so the stored variant does not change the outcome.
 */
package app.password;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int variant;
    public final CreatePasswordFragment fragment;

    public DismissDialogClickListener(CreatePasswordFragment createPasswordFragment, int i) {
        this.variant = i;
        this.fragment = createPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.fragment;
        switch (this.variant) {
            case 0:
                int i = CreatePasswordFragment.CREATE_INIT_FLAG;
                // Allows the dismissal even after the host's state has been saved; a plain dismiss
                // would throw in that case.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                int i2 = CreatePasswordFragment.CREATE_INIT_FLAG;
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
