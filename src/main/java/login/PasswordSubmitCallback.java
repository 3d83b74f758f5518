/*
 * Callback that takes a captcha token and passes it to the fragment's verifyCaptcha together with
 * a CaptchaSubmitCallback carrying the stored email, password and code. The two cases differ only
 * in the index handed on: 0 gives index 0, and every other value gives index 1.
 */
package login;

import com.drasavio.android.ui.login.LoginFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordSubmitCallback implements Function1 {
    public final int index;
    public final LoginFragment fragment;
    public final String email;
    public final String password;
    public final String code;

    public PasswordSubmitCallback(LoginFragment loginFragment, String str, String str2, String str3, int i) {
        this.index = i;
        this.fragment = loginFragment;
        this.email = str;
        this.password = str2;
        this.code = str3;
    }

    @Override
    public final Object invoke(Object it) {
        LoginFragment thisRef = this.fragment;
        switch (index) {
            case 0:
                String it2 = (String) it;
                thisRef.verifyCaptcha(it2, new CaptchaSubmitCallback(thisRef, email, password, code, 0));
                return Unit.INSTANCE;
            default:
                String it3 = (String) it;
                thisRef.verifyCaptcha(it3, new CaptchaSubmitCallback(thisRef, email, password, code, 1));
                return Unit.INSTANCE;
        }
    }
}
