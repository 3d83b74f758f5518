/*
 * Click listener for a password-change login fragment that navigates up on any click. It stores a
 * variant number, but both switch branches make the same navigateUp call, so the variant does not
 * change the outcome.
 */
package app.password;

import android.view.View;

import app.base.BaseFragment;

import com.drasavio.android.ui.account.menu.privacy.password.ChangePasswordLoginFragment;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int variant;
    public final ChangePasswordLoginFragment fragment;

    public ChangePasswordClickListener(ChangePasswordLoginFragment changePasswordLoginFragment, int i) {
        this.variant = i;
        this.fragment = changePasswordLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i = ChangePasswordLoginFragment.defaultIndex;
                // The clicked view is not inspected; only the stored fragment is used, and the
                // default branch behaves the same for values other than 0.
                baseFragment.navigateUp();
                break;
            default:
                int i2 = ChangePasswordLoginFragment.defaultIndex;
                baseFragment.navigateUp();
                break;
        }
    }
}
