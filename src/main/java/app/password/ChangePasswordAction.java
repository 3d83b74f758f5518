/*
 * Zero-argument callback bound to a password-change login fragment, whose behavior is chosen by
 * the variant passed at construction. Variant 0 returns the fragment's parent fragment, or the
 * fragment itself when it has none. Any other variant shows a toast with a fixed message,
 * navigates up and returns Unit.
 */
package app.password;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;

import com.drasavio.android.ui.account.menu.privacy.password.ChangePasswordLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangePasswordAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 for the parent lookup, any other value, such as 1, for the
     * toast-and-navigate action.
     */
    public final int variant;
    public final ChangePasswordLoginFragment fragment;

    public ChangePasswordAction(ChangePasswordLoginFragment changePasswordLoginFragment, int i) {
        this.variant = i;
        this.fragment = changePasswordLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ChangePasswordLoginFragment changePasswordLoginFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ChangePasswordLoginFragment.defaultIndex;
                Fragment parentFragment = changePasswordLoginFragment.getParentFragment();
                // Never null: a fragment with no parent returns itself, so callers always get a
                // Fragment from variant 0.
                return parentFragment != null ? parentFragment : changePasswordLoginFragment;
            default:
                int i3 = ChangePasswordLoginFragment.defaultIndex;
                // The message is shown first and the screen is left right after; the two int
                // arguments go to showToast as given.
                changePasswordLoginFragment.showToast(changePasswordLoginFragment.getString(2132021930), 1, 0);
                changePasswordLoginFragment.navigateUp();
                return unit;
        }
    }
}
