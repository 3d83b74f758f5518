package login;

import com.drasavio.android.ui.login.SignupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the captcha that TurnstileLoginCallback starts has passed: it repeats the sign-in with
 * the same two values, as CaptchaVerifyCallback does for the login screen. Kind 0 signs up with
 * the email, 1 signs in through a third party and 2 with an auth code, both without a turnstile
 * token.
 */
public final class TurnstileRequestCallback implements Function0 {
    public final SignupFragment fragment;
    public final String first;
    public final String second;
    public final int kind;

    public TurnstileRequestCallback(SignupFragment fragment, String first, String second, int kind) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.signUpWithEmail(first, second);
                break;
            case 1:
                fragment.signInWithThirdParty(first, second, null);
                break;
            default:
                fragment.signInWithAuthCode(first, second, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
