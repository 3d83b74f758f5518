/*
 * Drives the captcha step of sign-in for a SignupFragment, carrying a pair of strings through to
 * the final call. Variant 2 or 3 receives a TurnstileModel and opens a TurnstileFragment with its
 * site key, handing it a new callback of variant 5 or 4; those variants take the returned string
 * and call signInWithAuthCode or signInWithThirdParty with the pair plus that string. Variants 0,
 * 1 and any above 5 instead pass the string to launchCaptcha.
 */
package login;

import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.SignupFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileLoginCallback implements Function1 {
    public final int variant;
    public final SignupFragment fragment;
    public final String first;
    public final String second;

    /**
     * first and second keep their order in every call below, even though the locals swap names:
     * str2 holds first and str holds second.
     */
    public TurnstileLoginCallback(SignupFragment signupFragment, String str, String str2, int i) {
        this.variant = i;
        this.fragment = signupFragment;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignupFragment signupFragment = this.fragment;
        String str = this.second;
        String str2 = this.first;
        switch (this.variant) {
            // String variants run the captcha; once it passes, TurnstileRequestCallback repeats
            // the sign-in with the pair.
            case 0:
                String str3 = (String) obj;
                List<String> list = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // The request callback variant is 1 here, 0 from variant 1, and 2 from the default
                // branch.
                signupFragment.launchCaptcha(str3, new TurnstileRequestCallback(signupFragment, str2, str, 1));
                return Unit.INSTANCE;
            case 1:
                String str4 = (String) obj;
                List<String> list2 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                signupFragment.launchCaptcha(str4, new TurnstileRequestCallback(signupFragment, str2, str, 0));
                return Unit.INSTANCE;
            case 2:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                List<String> list3 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                int state = TurnstileFragment.DEFAULT_STATE;
                // A null model gives a null site key, and the widget's result reaches variant 5,
                // which signs in with an auth code.
                TurnstileFragment.newInstance(turnstileModel != null ? turnstileModel.getSiteKey() : null, new TurnstileLoginCallback(signupFragment, str2, str, 5)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 3:
                TurnstileModel turnstileModel2 = (TurnstileModel) obj;
                List<String> list4 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                int state2 = TurnstileFragment.DEFAULT_STATE;
                // Here the widget's result reaches variant 4, which signs in through
                // signInWithThirdParty.
                TurnstileFragment.newInstance(turnstileModel2 != null ? turnstileModel2.getSiteKey() : null, new TurnstileLoginCallback(signupFragment, str2, str, 4)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                List<String> list5 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // obj is the string the widget returned; it becomes the third argument after the
                // stored pair.
                signupFragment.signInWithThirdParty(str2, str, str5);
                return Unit.INSTANCE;
            case 5:
                String str6 = (String) obj;
                List<String> list6 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                signupFragment.signInWithAuthCode(str2, str, str6);
                return Unit.INSTANCE;
            default:
                String str7 = (String) obj;
                List<String> list7 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                signupFragment.launchCaptcha(str7, new TurnstileRequestCallback(signupFragment, str2, str, 2));
                return Unit.INSTANCE;
        }
    }
}
