/*
 * Deferred login action that, when invoked, calls one of three LoginFragment methods with the two
 * captured strings: kind 0 email login, kind 1 email registration, any other kind phone login. The
 * strings are passed in constructor order, and the call returns Unit.
 */
package login;

import com.drasavio.android.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActionFunction implements Function0 {
    public final int kind;
    public final LoginFragment fragment;
    public final String first;
    public final String second;

    public LoginActionFunction(LoginFragment loginFragment, String str, String str2, int i) {
        this.kind = i;
        this.fragment = loginFragment;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.loginWithEmail(this.first, this.second);
                return Unit.INSTANCE;
            case 1:
                this.fragment.registerWithEmail(this.first, this.second);
                return Unit.INSTANCE;
            default:
                this.fragment.loginWithPhone(this.first, this.second);
                return Unit.INSTANCE;
        }
    }
}
