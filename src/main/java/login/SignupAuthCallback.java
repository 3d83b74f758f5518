/*
 * Routes sign-in outcomes into a SignupFragment, with variant picking the handler: 0 turns a
 * Firebase AuthResult into a third-party sign-in, 1 signs in with a phone string, and 2 through 4
 * and any higher value handle errors. All error variants share one rule: only a
 * FirebaseAuthInvalidUserException acts, opening the feedback dialog on the host MainActivity, and
 * every other throwable is ignored.
 */
package login;

import androidx.fragment.app.FragmentActivity;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.OAuthCredential;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.SignupFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SignupAuthCallback implements Function1 {
    public final int variant;
    public final SignupFragment fragment;

    public SignupAuthCallback(SignupFragment signupFragment, int i) {
        this.variant = i;
        this.fragment = signupFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        SignupFragment signupFragment2 = this.fragment;
        switch (i) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                List<String> list = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // The credential must be an OAuthCredential; any other credential type fails with
                // ClassCastException, and a null one gives a NullPointerException when read.
                OAuthCredential oAuthCredential = (OAuthCredential) authResult.getCredential();
                String token = oAuthCredential.getAccessToken();
                // token2 first serves as the empty fallback for a null access token and is then
                // replaced by the secret when one exists; e.g. token null and secret "s" gives
                // ("", "s").
                String token2 = "";
                if (token == null) {
                    token = token2;
                }
                String secret = oAuthCredential.getSecret();
                if (secret != null) {
                    token2 = secret;
                }
                // The third argument is null here; TurnstileLoginCallback's variant 4 calls the
                // same method with a captcha string in that slot.
                signupFragment2.signInWithThirdParty(token, token2, null);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                List<String> list2 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // The phone string is used as given, with null in the second slot.
                signupFragment2.signInWithPhone(str, null);
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                List<String> list3 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                if (th instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity = signupFragment2.getActivity();
                    // getActivity returns null when the fragment is detached, and a host of
                    // another type also yields null, so the dialog is skipped in both cases.
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                List<String> list4 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // Same handling as variant 2.
                if (th2 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity2 = signupFragment2.getActivity();
                    MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                    if (mainActivity2 != null) {
                        mainActivity2.showFeedbackDialog();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Throwable th3 = (Throwable) obj;
                List<String> list5 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // Same handling as variant 2.
                if (th3 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity3 = signupFragment2.getActivity();
                    MainActivity mainActivity3 = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                    if (mainActivity3 != null) {
                        mainActivity3.showFeedbackDialog();
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable th4 = (Throwable) obj;
                List<String> list6 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // Same handling as variant 2; this branch also serves any variant above 4.
                if (th4 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity4 = signupFragment2.getActivity();
                    MainActivity mainActivity4 = activity4 instanceof MainActivity ? (MainActivity) activity4 : null;
                    if (mainActivity4 != null) {
                        mainActivity4.showFeedbackDialog();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
