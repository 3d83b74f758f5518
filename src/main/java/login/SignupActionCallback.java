/*
 * Defers one two-string call on a SignupFragment until it is invoked with no arguments. Kind 0
 * calls signInWithPhone, kind 1 signInWithEmail, and any other kind signUpWithEmail. Each call
 * passes first then second, and invoke returns Unit as Function0 requires.
 */
package login;

import com.drasavio.android.ui.login.SignupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignupActionCallback implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final SignupFragment fragment;
    public final String first;
    public final String second;

    public SignupActionCallback(SignupFragment signupFragment, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = signupFragment;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String second = this.second;
        String first = this.first;
        SignupFragment signupFragment = this.fragment;
        // Unlisted kinds fall through to signUpWithEmail instead of raising an error.
        switch (this.kind) {
            case 0:
                signupFragment.signInWithPhone(first, second);
                return Unit.INSTANCE;
            case 1:
                signupFragment.signInWithEmail(first, second);
                return Unit.INSTANCE;
            default:
                signupFragment.signUpWithEmail(first, second);
                return Unit.INSTANCE;
        }
    }
}
