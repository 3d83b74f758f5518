/*
 * Receives a string and hands it to LoginFragment2.signInWithProvider together with a
 * SignInRetryAction. That action can replay the sign-in from the three stored strings. Both
 * branches differ only in the retry kind: kind 0 builds an email retry and any other kind a phone
 * retry.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignInTokenHandler implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final String first;
    public final String second;
    public final String third;

    public SignInTokenHandler(LoginFragment2 loginFragment, String first, String second, String third, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a String or null; any other type throws ClassCastException.
        String value = (String) obj;
        switch (kind) {
            case 0: {
                LoginFragment2 loginFragment = this.fragment;
                String first = this.first;
                String second = this.second;
                String third = this.third;
                // The stored strings are passed on unchanged, so the retry reproduces the original
                // email sign-in inputs.
                loginFragment.signInWithProvider(value, new SignInRetryAction(loginFragment, first, second, third, 0));
                return Unit.INSTANCE;
            }
            default: {
                LoginFragment2 loginFragment = this.fragment;
                String first = this.first;
                String second = this.second;
                String third = this.third;
                // Kind 1 of SignInRetryAction selects signInWithPhone.
                loginFragment.signInWithProvider(value, new SignInRetryAction(loginFragment, first, second, third, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
