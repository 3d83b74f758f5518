/*
 * Zero-argument callback for the email login screen. Action 0 returns the parent fragment, reached
 * while skipping the navigation host, when it is a UserLoginDialog, and null otherwise. Any other
 * action sets the account view model's verifyStep to the reset-password value and opens a
 * PinVerifyFragment in the fragment's child fragment manager.
 */
package login;

import androidx.fragment.app.Fragment;

import com.drasavio.android.ui.login.LoginEmailFragment;

import app.password.PinVerifyFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginEmailActionProvider implements Function0 {
    public final int action;
    public final LoginEmailFragment fragment;

    public LoginEmailActionProvider(LoginEmailFragment loginEmailFragment, int n) {
        this.action = n;
        this.fragment = loginEmailFragment;
    }

    @Override
    public final Object invoke() {
        LoginEmailFragment loginEmailFragment = this.fragment;
        if (this.action != 0) {
            int mode = LoginEmailFragment.DEFAULT_FLAG;
            ((AccountViewModel) loginEmailFragment.getLoginViewModelLazy().getValue()).verifyStep = "VERIFY_TO_RESET_PASSWORD";
            // verifyStep is assigned before showDialog, so it is already in place when the dialog
            // is created.
            new PinVerifyFragment().showDialog(loginEmailFragment.getChildFragmentManager());
            return Unit.INSTANCE;
        }
        int mode = LoginEmailFragment.DEFAULT_FLAG;
        Fragment parent = loginEmailFragment.getParentFragmentSkipNavHost();
        // Gives the caller null rather than throwing when the parent is absent or of another type.
        return parent instanceof UserLoginDialog ? (UserLoginDialog) parent : null;
    }
}
