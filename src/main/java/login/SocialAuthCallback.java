/*
 * One Function1 feeds sign-in outcomes into LoginFragment2, and actionId chooses the behaviour.
 * Case 0 takes a Firebase AuthResult and passes its OAuth access token and secret to
 * signInWithPhone. Case 1 passes a string to signInWithGoogle. Cases 2 to 5 and the default all
 * handle a Throwable the same way: they show the feedback dialog for
 * FirebaseAuthInvalidUserException, then forward the error to the fragment's login-result
 * callback.
 */
package login;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.OAuthCredential;
import com.drasavio.android.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialAuthCallback implements Function1 {
    public final int actionId;
    public final LoginFragment2 fragment;

    /**
     * The argument type depends on actionId, so a callback built for one case must only be given
     * that case's type; a mismatch fails the cast.
     */
    public SocialAuthCallback(LoginFragment2 loginFragment2, int i) {
        this.actionId = i;
        this.fragment = loginFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Shared default. In the error cases it stays null unless the host is a MainActivity.
        MainActivity mainActivity = null;
        LoginFragment2 loginFragment2 = this.fragment;
        switch (this.actionId) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                int i = LoginFragment2.DEFAULT_FLAG;
                // The cast expects an OAuthCredential, which matches the twitter.com provider flow
                // started in LoginButtonClickListener.
                OAuthCredential credential = (OAuthCredential) authResult.getCredential();
                String str = credential.getAccessToken();
                // A missing token or secret becomes an empty string, so signInWithPhone never gets
                // null for either; a null secret with token "t" sends ("t", "").
                if (str == null) {
                    str = "";
                }
                String str2 = credential.getSecret();
                // This path always passes null as the third argument.
                loginFragment2.signInWithPhone(str, str2 != null ? str2 : "", null);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                int i2 = LoginFragment2.DEFAULT_FLAG;
                // This path passes the string as given and null as the second argument.
                loginFragment2.signInWithGoogle(str3, null);
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                int i3 = LoginFragment2.DEFAULT_FLAG;
                // Only an invalid-user error shows the feedback dialog. Every other error skips it
                // but is still forwarded below.
                if (th instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity = loginFragment2.getActivity();
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                // The result callback is optional; when it is null, the error goes no further.
                Function1 function1 = loginFragment2.getOnLoginResult();
                if (function1 != null) {
                    function1.invoke(th);
                }
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                int i4 = LoginFragment2.DEFAULT_FLAG;
                // Same handling as case 2; the five error cases differ only in their id.
                if (th2 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity2 = loginFragment2.getActivity();
                    if (activity2 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity2;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                Function1 function12 = loginFragment2.getOnLoginResult();
                if (function12 != null) {
                    function12.invoke(th2);
                }
                return Unit.INSTANCE;
            case 4:
                Throwable th3 = (Throwable) obj;
                int i5 = LoginFragment2.DEFAULT_FLAG;
                if (th3 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity3 = loginFragment2.getActivity();
                    if (activity3 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity3;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                Function1 function13 = loginFragment2.getOnLoginResult();
                if (function13 != null) {
                    function13.invoke(th3);
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th4 = (Throwable) obj;
                int i6 = LoginFragment2.DEFAULT_FLAG;
                if (th4 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity4 = loginFragment2.getActivity();
                    if (activity4 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity4;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                Function1 function14 = loginFragment2.getOnLoginResult();
                if (function14 != null) {
                    function14.invoke(th4);
                }
                return Unit.INSTANCE;
            default:
                Throwable th5 = (Throwable) obj;
                int i7 = LoginFragment2.DEFAULT_FLAG;
                if (th5 instanceof FirebaseAuthInvalidUserException) {
                    FragmentActivity activity5 = loginFragment2.getActivity();
                    if (activity5 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity5;
                    }
                    if (mainActivity != null) {
                        mainActivity.showFeedbackDialog();
                    }
                }
                Function1 function15 = loginFragment2.getOnLoginResult();
                if (function15 != null) {
                    function15.invoke(th5);
                }
                return Unit.INSTANCE;
        }
    }
}
