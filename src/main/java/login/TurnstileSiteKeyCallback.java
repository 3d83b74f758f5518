/*
 * Chains a captcha step between a SignupFragment and one of its sign-in calls, keeping a single
 * token string. Variants 0, 1 and 4 receive a TurnstileModel and open a TurnstileFragment with its
 * site key, passing a new callback of variant 3, 2 or 5; those variants take the returned string
 * and call signInWithEmail, signInWithPhone or signUpWithEmail with the token and that string.
 */
package login;

import androidx.core.os.BundleKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.SignupFragment;
import app.feature.helpers.AppHelpers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileSiteKeyCallback implements Function1 {
    public final int variant;
    public final SignupFragment fragment;
    public final String token;

    public TurnstileSiteKeyCallback(SignupFragment signupFragment, String str, int i) {
        this.variant = i;
        this.fragment = signupFragment;
        this.token = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SignupFragment signupFragment = this.fragment;
        String str = this.token;
        switch (this.variant) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                // A null model yields a null site key; the dialog is shown through the fragment's
                // child fragment manager.
                TurnstileFragment.newInstance(turnstileModel != null ? turnstileModel.getSiteKey() : null, new TurnstileSiteKeyCallback(signupFragment, str, 3)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 1:
                TurnstileModel turnstileModel1 = (TurnstileModel) obj;
                TurnstileFragment.newInstance(turnstileModel1 != null ? turnstileModel1.getSiteKey() : null, new TurnstileSiteKeyCallback(signupFragment, str, 2)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                signupFragment.signInWithPhone(str, str3);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                signupFragment.signInWithEmail(str, str4);
                return Unit.INSTANCE;
            case 4:
                TurnstileModel turnstileModel2 = (TurnstileModel) obj;
                TurnstileFragment.newInstance(turnstileModel2 != null ? turnstileModel2.getSiteKey() : null, new TurnstileSiteKeyCallback(signupFragment, str, 5)).show(signupFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                // Also reached by any variant above 5, which then expects a String argument.
                String str5 = (String) obj;
                // The sign-up call comes first, so an analytics failure, which is caught and
                // ignored, can never block it; the event carries an empty bundle.
                signupFragment.signUpWithEmail(str, str5);
                try {
                    var appScope = MainApplication.appScope;
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", BundleKt.bundleOf());
                } catch (Exception unused2) {
                }
                return Unit.INSTANCE;
        }
    }
}
