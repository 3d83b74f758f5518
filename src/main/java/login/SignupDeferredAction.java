/*
 * Packages a SignupFragment and three strings into a no-argument callback. When invoked, kind 0
 * calls signUpWithVerification and any other kind signInWithThirdParty, forwarding first, second
 * and third in that order. The strings are fixed at construction, so each invocation replays
 * exactly the same inputs.
 */
package login;

import com.drasavio.android.ui.login.SignupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignupDeferredAction implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final SignupFragment fragment;
    public final String first;
    public final String second;
    public final String third;

    public SignupDeferredAction(SignupFragment signupFragment, String first, String second, String third, int kind) {
        this.kind = kind;
        this.fragment = signupFragment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String third = this.third;
        String second = this.second;
        String first = this.first;
        SignupFragment signupFragment = this.fragment;
        // Any kind other than 0 takes the third-party path.
        switch (this.kind) {
            case 0:
                signupFragment.signUpWithVerification(first, second, third);
                return Unit.INSTANCE;
            default:
                signupFragment.signInWithThirdParty(first, second, third);
                return Unit.INSTANCE;
        }
    }
}
