package login;

import com.drasavio.android.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the captcha that PasswordSubmitCallback starts has passed: as after the captcha of
 * auth.CredentialTripleAction, the screen's verify step is told the current sign-up state. The three
 * values and the kind are kept as the callers hand them in.
 */
public final class CaptchaSubmitCallback implements Function0 {
    public final LoginFragment fragment;
    public final String email;
    public final String password;
    public final String code;
    public final int kind;

    public CaptchaSubmitCallback(LoginFragment fragment, String email, String password, String code, int kind) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AuthViewModel viewModel = fragment.getViewModel();
        viewModel.getOnVerify().invoke(viewModel.getSignupState().getValue());
        return Unit.INSTANCE;
    }
}
