package login;

import com.drasavio.android.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the captcha that TurnstileVerifyCallback starts has passed: it repeats the sign-in
 * with the same two values, as auth.CredentialPairAction does after its captcha. Kind 0 registers
 * with the email, 1 signs in through X and 2 through LINE, both without a turnstile token.
 */
public final class CaptchaVerifyCallback implements Function0 {
    public final LoginFragment fragment;
    public final String email;
    public final String password;
    public final int kind;

    public CaptchaVerifyCallback(LoginFragment fragment, String email, String password, int kind) {
        this.fragment = fragment;
        this.email = email;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.registerWithEmail(email, password);
                break;
            case 1:
                fragment.loginWithTwitter(email, password, null);
                break;
            default:
                fragment.loginWithLine(email, password, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
