/*
 * Holds a LoginFragment2 and three strings and replays one three-argument sign-in when invoked
 * without arguments. Kind 0 calls signInWithEmail and every other kind signInWithPhone, passing
 * first, second and third unchanged. SignInTokenHandler builds it with kind 0 or 1 as the callback
 * handed to signInWithProvider.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInRetryAction implements Function0 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final String first;
    public final String second;
    public final String third;

    public SignInRetryAction(LoginFragment2 loginFragment, String first, String second, String third, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String third = this.third;
        String second = this.second;
        String first = this.first;
        LoginFragment2 loginFragment = this.fragment;
        // Unlisted kinds default to the phone sign-in rather than failing.
        switch (this.kind) {
            case 0:
                loginFragment.signInWithEmail(first, second, third);
                return Unit.INSTANCE;
            default:
                loginFragment.signInWithPhone(first, second, third);
                return Unit.INSTANCE;
        }
    }
}
