/*
 * Receives a string and passes it to SignupFragment.launchCaptcha, together with a
 * SignupDeferredAction that carries the three saved inputs. actionId 0 builds that action with id
 * 0; any other id builds it with id 1.
 */
package login;

import com.drasavio.android.ui.login.SignupFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignupStringCallback implements Function1 {
    public final int actionId;
    public final String firstInput;
    public final String secondInput;
    public final String thirdInput;
    public final SignupFragment fragment;

    /**
     * The three strings are kept unchanged until the captcha call hands them on.
     */
    public SignupStringCallback(SignupFragment signupFragment, String str, String str2, String str3, int i) {
        this.actionId = i;
        this.fragment = signupFragment;
        this.firstInput = str;
        this.secondInput = str2;
        this.thirdInput = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.actionId;
        // A non-string argument fails this cast with ClassCastException; null passes through.
        String str = (String) obj;
        SignupFragment signupFragment = this.fragment;
        List list = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
        switch (i) {
            case 0:
                signupFragment.launchCaptcha(str, new SignupDeferredAction(signupFragment, this.firstInput, this.secondInput, this.thirdInput, 0));
                return Unit.INSTANCE;
            default:
                signupFragment.launchCaptcha(str, new SignupDeferredAction(signupFragment, this.firstInput, this.secondInput, this.thirdInput, 1));
                return Unit.INSTANCE;
        }
    }
}
