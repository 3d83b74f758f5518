/*
 * Callback chain for a LoginFragment's captcha step, holding an email and a password and picking
 * its action by index. Indices 0, 3 and 5 take a token and call verifyCaptcha with a
 * CaptchaVerifyCallback. Indices 1 and 2 take a TurnstileModel and show a TurnstileFragment whose
 * follow-up, index 4 or 6, calls loginWithTwitter or loginWithLine. That call gets the email,
 * password and token and then logs a Firebase Analytics event.
 */
package login;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.LoginFragment;


import app.feature.helpers.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileVerifyCallback implements Function1 {
    public final int index;
    public final LoginFragment fragment;
    public final String email;
    public final String password;

    public TurnstileVerifyCallback(LoginFragment loginFragment, String str, String str2, int i) {
        this.index = i;
        this.fragment = loginFragment;
        this.email = str;
        this.password = str2;
    }

    @Override
    public final Object invoke(Object it) {
        LoginFragment thisRef = this.fragment;
        // Both stored strings are passed on unchanged to every callback and login call below.
        String str = this.password;
        String str2 = this.email;
        switch (index) {
            case 0:
                String it2 = (String) it;
                // The index handed to CaptchaVerifyCallback differs from this one: 0 gives 1, 3
                // gives 0, and 5 gives 2.
                thisRef.verifyCaptcha(it2, new CaptchaVerifyCallback(thisRef, str2, str, 1));
                return Unit.INSTANCE;
            case 1:
                TurnstileModel model2 = (TurnstileModel) it;
                // A null model opens the dialog anyway, with a null site key.
                String str3 = model2 != null ? model2.getSiteKey() : null;
                int flags = TurnstileFragment.FLAG_NONE;
                TurnstileFragment turnstileFragment = TurnstileFragment.newInstance(str3, new TurnstileVerifyCallback(thisRef, str2, str, 4));
                FragmentManager childFragmentManager = thisRef.getChildFragmentManager();
                turnstileFragment.show(childFragmentManager);
                return Unit.INSTANCE;
            case 2:
                TurnstileModel model3 = (TurnstileModel) it;
                String str4 = model3 != null ? model3.getSiteKey() : null;
                int flags2 = TurnstileFragment.FLAG_NONE;
                TurnstileFragment turnstileFragment2 = TurnstileFragment.newInstance(str4, new TurnstileVerifyCallback(thisRef, str2, str, 6));
                FragmentManager childFragmentManager2 = thisRef.getChildFragmentManager();
                turnstileFragment2.show(childFragmentManager2);
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) it;
                thisRef.verifyCaptcha(it3, new CaptchaVerifyCallback(thisRef, str2, str, 0));
                return Unit.INSTANCE;
            case 4:
                String it4 = (String) it;
                // Login first, then analytics; the empty catch keeps a logging exception from
                // escaping invoke.
                thisRef.loginWithTwitter(str2, str, it4);
                try {
                    var companion = MainApplication.Companion;
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppHelpers.getAppContext());
                    instance.logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            case 5:
                String it5 = (String) it;
                thisRef.verifyCaptcha(it5, new CaptchaVerifyCallback(thisRef, str2, str, 2));
                return Unit.INSTANCE;
            // Index 6 and any other unmatched index arrive here and call loginWithLine.
            default:
                String it6 = (String) it;
                thisRef.loginWithLine(str2, str, it6);
                try {
                    var companion2 = MainApplication.Companion;
                    FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppHelpers.getAppContext());
                    instance2.logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
        }
    }
}
