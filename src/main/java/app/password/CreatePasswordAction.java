/*
 * Zero-argument callback bound to a password-creation login fragment, with the branch picked by
 * the variant given at construction. Variant 0 yields the fragment's parent fragment, falling back
 * to the fragment itself when it has no parent. Any other variant shows a toast with a fixed
 * message, navigates up and returns Unit.
 */
package app.password;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment;

import com.drasavio.android.ui.account.menu.privacy.password.CreatePasswordLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreatePasswordAction implements Function0 {
    /**
     * 0 selects the parent lookup; every other value, such as 1, selects the toast-and-navigate
     * branch.
     */
    public final int variant;
    public final CreatePasswordLoginFragment fragment;

    public CreatePasswordAction(CreatePasswordLoginFragment createPasswordLoginFragment, int i) {
        this.variant = i;
        this.fragment = createPasswordLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CreatePasswordLoginFragment createPasswordLoginFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                int i2 = CreatePasswordLoginFragment.defaultIndex;
                Fragment parentFragment = createPasswordLoginFragment.getParentFragment();
                // The return type is Object, so this branch returns a Fragment while the other
                // returns Unit; callers must know which variant they built.
                return parentFragment != null ? parentFragment : createPasswordLoginFragment;
            default:
                int i3 = CreatePasswordLoginFragment.defaultIndex;
                // The toast is raised first, then navigateUp leaves the screen; the two int
                // arguments go to showToast unchanged.
                createPasswordLoginFragment.showToast(createPasswordLoginFragment.getString(2132021929), 1, 0);
                createPasswordLoginFragment.navigateUp();
                return unit;
        }
    }
}
