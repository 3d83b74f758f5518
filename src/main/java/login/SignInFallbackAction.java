/*
 * Captures a LoginFragment2 and two strings so that one sign-in call can be rerun later as a
 * no-argument callback. invoke switches on kind: 0 calls signInWithTelegram, 1 signInWithGoogle,
 * and any other value signInWithKakao. Each call passes first then second, and invoke returns
 * Unit.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInFallbackAction implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final String first;
    public final String second;

    public SignInFallbackAction(LoginFragment2 loginFragment, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String second = this.second;
        String first = this.first;
        LoginFragment2 loginFragment = this.fragment;
        // TurnstileResultHandler creates kinds 0, 1 and 2 for its Telegram, Google and Kakao
        // provider paths.
        switch (this.kind) {
            case 0:
                loginFragment.signInWithTelegram(first, second);
                return Unit.INSTANCE;
            case 1:
                loginFragment.signInWithGoogle(first, second);
                return Unit.INSTANCE;
            default:
                loginFragment.signInWithKakao(first, second);
                return Unit.INSTANCE;
        }
    }
}
