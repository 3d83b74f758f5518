/*
 * Zero-argument callback bound to a password-reset login fragment, whose branch is picked by the
 * variant set at construction. Variant 0 returns the fragment's parent fragment, or the fragment
 * itself if it has no parent. Any other variant shows a toast with a fixed message, navigates up
 * and returns Unit.
 */
package app.password;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;

import com.drasavio.android.ui.account.menu.privacy.password.ResetPasswordLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetPasswordAction implements Function0 {
    /**
     * Selects the invoke branch: 0 for the parent lookup, any other value, such as 1, for the
     * toast-and-navigate action.
     */
    public final int variant;
    public final ResetPasswordLoginFragment fragment;

    public ResetPasswordAction(ResetPasswordLoginFragment resetPasswordLoginFragment, int i) {
        this.variant = i;
        this.fragment = resetPasswordLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ResetPasswordLoginFragment resetPasswordLoginFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ResetPasswordLoginFragment.defaultIndex;
                Fragment parentFragment = resetPasswordLoginFragment.getParentFragment();
                // Never null: a fragment with no parent returns itself, so variant 0 always
                // produces a Fragment.
                return parentFragment != null ? parentFragment : resetPasswordLoginFragment;
            default:
                int i3 = ResetPasswordLoginFragment.defaultIndex;
                // The message is shown first and the screen is left right after; the two int
                // arguments are passed to showToast as given.
                resetPasswordLoginFragment.showToast(resetPasswordLoginFragment.getString(2132021928), 1, 0);
                resetPasswordLoginFragment.navigateUp();
                return unit;
        }
    }
}
