/*
 * Runs the email, phone and provider sign-ins of LoginFragment2 through one Function1 keyed by
 * kind, some with a challenge step. Kinds 0 and 5 take a TurnstileModel and show a
 * TurnstileFragment with its site key. Its callback is a new handler of kind 3 or 6 that keeps the
 * same fragment and strings. Kind 3 then signs in by email with the returned token, and kind 6
 * reaches the default branch, which signs in by phone. Kinds 1, 2 and 4 send a string to
 * signInWithProvider with a SignInFallbackAction for Telegram, Kakao or Google respectively.
 */
package login;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.model.TurnstileModel;


import app.feature.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TurnstileResultHandler implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final LoginFragment2 fragment;
    public final String first;
    public final String second;

    public TurnstileResultHandler(LoginFragment2 loginFragment, String first, String second, int kind) {
        this.kind = kind;
        this.fragment = loginFragment;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoginFragment2 loginFragment = this.fragment;
        String second = this.second;
        String first = this.first;
        switch (this.kind) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                // A missing model does not stop the dialog; it opens with a null site key.
                String siteKey = turnstileModel != null ? turnstileModel.getSiteKey() : null;
                // The chained handler reuses first and second, so the token reaches
                // signInWithEmail alongside the credentials captured before the challenge.
                TurnstileFragment.newInstance(siteKey, new TurnstileResultHandler(loginFragment, first, second, 3)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            case 1:
                String value = (String) obj;
                loginFragment.signInWithProvider(value, new SignInFallbackAction(loginFragment, first, second, 0));
                return Unit.INSTANCE;
            case 2:
                String value2 = (String) obj;
                // Kind numbering differs between the two classes: kind 2 here maps to
                // SignInFallbackAction kind 2, the Kakao path.
                loginFragment.signInWithProvider(value2, new SignInFallbackAction(loginFragment, first, second, 2));
                return Unit.INSTANCE;
            case 3:
                String token = (String) obj;
                loginFragment.signInWithEmail(first, second, token);
                // Logging runs only after the sign-in call returns, and any exception from it is
                // swallowed so it does not reach the dialog that delivered the token.
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 4:
                String value4 = (String) obj;
                // Kind 4 here maps to SignInFallbackAction kind 1, the Google path.
                loginFragment.signInWithProvider(value4, new SignInFallbackAction(loginFragment, first, second, 1));
                return Unit.INSTANCE;
            case 5:
                TurnstileModel turnstileModel2 = (TurnstileModel) obj;
                String siteKey2 = turnstileModel2 != null ? turnstileModel2.getSiteKey() : null;
                // Kind 6 has no case of its own, so the callback built here lands in the default
                // phone branch.
                TurnstileFragment.newInstance(siteKey2, new TurnstileResultHandler(loginFragment, first, second, 6)).show(loginFragment.getChildFragmentManager());
                return Unit.INSTANCE;
            default:
                // Reached by kind 6 and any other unlisted kind, all of which treat the argument
                // as a token for phone sign-in.
                String token2 = (String) obj;
                loginFragment.signInWithPhone(first, second, token2);
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
