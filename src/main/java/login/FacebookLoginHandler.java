/*
 * Handles a Facebook login that needs a challenge step, in two stages. Kind 0 receives a
 * TurnstileModel and shows a TurnstileFragment in the fragment's child fragment manager, using the
 * model's site key. Its callback is a new handler of kind 1 that carries the same fragment and
 * LoginResult. When the dialog delivers a token string, that handler calls signInWithFacebook with
 * the stored result and the token, then logs an analytics event.
 */
package login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.model.TurnstileModel;


import app.feature.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FacebookLoginHandler implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final com.facebook.login.LoginResult loginResult;

    public FacebookLoginHandler(LoginFragment2 loginFragment, com.facebook.login.LoginResult loginResult, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.loginResult = loginResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        com.facebook.login.LoginResult loginResult = this.loginResult;
        LoginFragment2 loginFragment = this.fragment;
        // Any kind other than 0 falls to the default token branch, so only 0 and 1 are meaningful
        // here.
        switch (this.kind) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                String siteKey = turnstileModel != null ? turnstileModel.getSiteKey() : null;
                // A null model still opens the dialog, with a null site key.
                TurnstileFragment.newInstance(siteKey, new FacebookLoginHandler(loginFragment, loginResult, 1)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                String token = (String) obj;
                loginFragment.signInWithFacebook(loginResult, token);
                // Any exception from analytics logging is swallowed. It therefore does not reach
                // the caller after sign-in has already been triggered.
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
