/*
 * Callback shared by several login outcomes, with the action code choosing how its argument is
 * read. Codes 1 to 4 treat it as a Throwable and open the host MainActivity's feedback dialog, but
 * only for a FirebaseAuthInvalidUserException; any other error is ignored. Code 0 treats it as an
 * AuthResult from a provider sign-in, takes the access token and secret from its OAuth credential
 * and passes them to loginWithTwitter. Any other code treats the argument as an email string and
 * registers with it.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.OAuthCredential;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.LoginFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginAuthCallback implements Function1 {
    /**
     * Fixes how invoke casts its argument: 0 expects AuthResult, 1 to 4 expect Throwable, and
     * anything else expects String. A mismatched code and argument fail with ClassCastException.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginAuthCallback(LoginFragment loginFragment, int n) {
        this.action = n;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object object) {
        LoginFragment loginFragment = this.fragment;
        MainActivity mainActivity = null;
        switch (this.action) {
            default: {
                String email = (String) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                loginFragment.registerWithEmail(email, null);
                break;
            }
            // Codes 4, 3, 2 and 1 run identical bodies, so a change to one has to be repeated in
            // the others to keep them alike.
            case 4: {
                Throwable error = (Throwable) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                // Any other throwable falls through with no visible effect.
                if (error instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    // getActivity returns null when the fragment is detached, and the instanceof
                    // check fails for null or for another host, so no dialog appears in those
                    // cases.
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                break;
            }
            case 3: {
                Throwable error = (Throwable) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                if (error instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                break;
            }
            case 2: {
                Throwable error = (Throwable) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                if (error instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                break;
            }
            case 1: {
                Throwable error = (Throwable) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                if (error instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity hostActivity = loginFragment.getActivity();
                    if (hostActivity instanceof MainActivity) {
                        mainActivity = (MainActivity) hostActivity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                break;
            }
            case 0: {
                AuthResult result = (AuthResult) object;
                List permissions = LoginFragment.Companion.getFACEBOOK_PERMISSIONS();
                // Requires the result to carry an OAuthCredential, as an OAuth provider sign-in
                // returns.
                OAuthCredential oAuthCredential = (OAuthCredential) result.getCredential();
                String accessToken = oAuthCredential.getAccessToken();
                // Token and secret are each replaced by an empty string when null, so
                // loginWithTwitter receives non-null strings. For example, a credential with a
                // token but no secret sends (token, "").
                if (accessToken == null) {
                    accessToken = "";
                }
                String secret = oAuthCredential.getSecret();
                loginFragment.loginWithTwitter(accessToken, secret != null ? secret : "", null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
