/*
 * Click listener that closes a password-change dialog fragment whenever it is clicked. Both
 * branches of its variant switch perform the same dismissAllowingStateLoss call, so any variant
 * value behaves alike.
 */
package app.password;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissFragmentClickListener implements View.OnClickListener {
    public final int variant;
    public final ChangePasswordFragment fragment;

    public DismissFragmentClickListener(ChangePasswordFragment changePasswordFragment, int i) {
        this.variant = i;
        this.fragment = changePasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialog = this.fragment;
        switch (this.variant) {
            case 0:
                int i = ChangePasswordFragment.PASSWORD_INIT_FLAG;
                // Dismissal is permitted after state is saved, at the cost of the change not being
                // kept in that saved state.
                dialog.dismissAllowingStateLoss();
                break;
            default:
                int i2 = ChangePasswordFragment.PASSWORD_INIT_FLAG;
                dialog.dismissAllowingStateLoss();
                break;
        }
    }
}
