/*
 * Runs the challenge-then-sign-in sequence for the single-credential logins of LoginFragment2.
 * Kinds 0, 1 and 3 receive a TurnstileModel and open a TurnstileFragment whose callback is a new
 * handler with the same credential and kind 2, 5 or 4. That second handler receives the token and
 * calls signInWithTelegram, signInWithKakao or signInWithGoogle, then logs an analytics event.
 * Each login therefore passes through two instances, one per stage.
 */
package login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.model.TurnstileModel;


import app.feature.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileRetryHandler implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final String credential;

    public TurnstileRetryHandler(LoginFragment2 loginFragment, String credential, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.credential = credential;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String credential = this.credential;
        LoginFragment2 loginFragment = this.fragment;
        // Stage pairs: 0 to 2 for Telegram, 1 to 5 for Kakao, and 3 to 4 for Google. Kind 5 works
        // only because it falls to the default branch.
        switch (this.kind) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                String siteKey = turnstileModel != null ? turnstileModel.getSiteKey() : null;
                // A null model still opens the dialog, with a null site key.
                TurnstileFragment.newInstance(siteKey, new TurnstileRetryHandler(loginFragment, credential, 2)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 1:
                TurnstileModel turnstileModel2 = (TurnstileModel) obj;
                String siteKey2 = turnstileModel2 != null ? turnstileModel2.getSiteKey() : null;
                TurnstileFragment.newInstance(siteKey2, new TurnstileRetryHandler(loginFragment, credential, 5)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 2:
                String token = (String) obj;
                // Credential first and token second, the same argument order SignInFallbackAction
                // uses for this method.
                loginFragment.signInWithTelegram(credential, token);
                // A failing analytics call is caught and ignored, so the method still returns Unit
                // after the sign-in has started.
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 3:
                TurnstileModel turnstileModel3 = (TurnstileModel) obj;
                String siteKey3 = turnstileModel3 != null ? turnstileModel3.getSiteKey() : null;
                // The callback built here carries the credential into the Google branch, kind 4.
                TurnstileFragment.newInstance(siteKey3, new TurnstileRetryHandler(loginFragment, credential, 4)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 4:
                String token2 = (String) obj;
                loginFragment.signInWithGoogle(credential, token2);
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            default:
                // Any kind not handled above, including 5, treats the argument as a token for
                // Kakao sign-in.
                String token3 = (String) obj;
                loginFragment.signInWithKakao(credential, token3);
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
