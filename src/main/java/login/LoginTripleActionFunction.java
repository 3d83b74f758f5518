/*
 * Deferred three-argument login that, when invoked, passes the captured strings in order to
 * LoginFragment: kind 0 to loginWithTwitter, any other kind to loginWithLine. It returns Unit and
 * keeps no state beyond its constructor values.
 */
package login;

import com.drasavio.android.ui.login.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginTripleActionFunction implements Function0 {
    public final int kind;
    public final LoginFragment fragment;
    public final String first;
    public final String second;
    public final String third;

    public LoginTripleActionFunction(LoginFragment loginFragment, String str, String str2, String str3, int i) {
        this.kind = i;
        this.fragment = loginFragment;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.loginWithTwitter(this.first, this.second, this.third);
                return Unit.INSTANCE;
            default:
                // Default branch, so every kind other than 0 reaches loginWithLine.
                this.fragment.loginWithLine(this.first, this.second, this.third);
                return Unit.INSTANCE;
        }
    }
}
