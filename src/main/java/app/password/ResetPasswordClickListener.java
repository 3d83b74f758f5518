/*
 * Click listener for a password-reset login fragment that navigates up on every click. The variant
 * picks a switch branch, but both branches call navigateUp on the same fragment, so the result is
 * identical for 0 and any other value.
 */
package app.password;

import android.view.View;

import com.drasavio.android.ui.account.menu.privacy.password.ResetPasswordLoginFragment;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int variant;
    public final ResetPasswordLoginFragment fragment;

    public ResetPasswordClickListener(ResetPasswordLoginFragment resetPasswordLoginFragment, int i) {
        this.variant = i;
        this.fragment = resetPasswordLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ResetPasswordLoginFragment resetPasswordLoginFragment = this.fragment;
                int i = ResetPasswordLoginFragment.defaultIndex;
                // The clicked view is not inspected; only the stored fragment is used.
                resetPasswordLoginFragment.navigateUp();
                break;
            default:
                // Values other than 0, such as 1, land here and also navigate up.
                ResetPasswordLoginFragment resetPasswordLoginFragment2 = this.fragment;
                int i2 = ResetPasswordLoginFragment.defaultIndex;
                resetPasswordLoginFragment2.navigateUp();
                break;
        }
    }
}
