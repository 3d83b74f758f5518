/*
 * Two-step callback for the Facebook login path. Kind 0 takes a TurnstileModel, opens a
 * TurnstileFragment with its site key and hands that dialog a kind 1 copy of this callback holding
 * the same Facebook result. Kind 1 takes the resulting token string, runs the Facebook login again
 * with it and logs an analytics event.
 */
package login;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drasavio.android.model.TurnstileModel;
import com.drasavio.android.ui.login.LoginFragment;

import app.feature.helpers.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginErrorCallback implements Function1 {
    // 0: show the Turnstile check, otherwise log in with the received token
    public final int kind;
    public final LoginFragment fragment;
    public final com.facebook.login.LoginResult facebookLogin;

    public LoginErrorCallback(LoginFragment loginFragment, com.facebook.login.LoginResult facebookLogin, int i) {
        this.kind = i;
        this.fragment = loginFragment;
        this.facebookLogin = facebookLogin;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TurnstileModel turnstileModel = (TurnstileModel) obj;
                final LoginFragment loginFragment2 = this.fragment;
                // A null model passes a null site key to the dialog rather than skipping the
                // dialog.
                TurnstileFragment createTurnstileDialog = TurnstileFragment.newInstance(turnstileModel != null ? turnstileModel.getSiteKey() : null, new LoginErrorCallback(loginFragment2, this.facebookLogin, 1));
                FragmentManager childFragmentManager = loginFragment2.getChildFragmentManager();
                // Shown on the child fragment manager, so the dialog belongs to LoginFragment.
                createTurnstileDialog.show(childFragmentManager);
                return Unit.INSTANCE;
            default:
                String token = (String) obj;
                final LoginFragment loginFragment = this.fragment;
                // Login starts before the analytics call, so an analytics failure, which is
                // swallowed below, cannot stop it.
                loginFragment.loginWithFacebook(this.facebookLogin, token);
                try {
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_pass_turn_site", com.bumptech.glide.LifecycleHelpers.emptyBundle());
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
