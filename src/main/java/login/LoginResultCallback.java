/*
 * Receives activity results for three sign-in flows, picked by kind, and turns each one into a
 * LoginFragment call. Kind 0 reads a LINE SDK result, kind 1 a Google Sign-In result, and any
 * other kind a result whose custom extras carry an authorization code and verifier. Successful
 * paths pass the token or code to the fragment's login methods; failed or cancelled paths log,
 * undo the sign-in or stop the fragment's session timer. The LINE SDK branch stops the timer after
 * every outcome, while the other two stop it only on some failure paths.
 */
package login;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.drasavio.android.ui.login.LoginFragment;

import androidx.activity.result.ActivityResultCallback;
import app.base.BaseFragment;
import app.feature.helpers.AppHelpers;
import app.media.AppLogger;

public final class LoginResultCallback implements ActivityResultCallback {
    public final int kind;
    public final LoginFragment fragment;

    public LoginResultCallback(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                AppLogger.debug("registerResultLoginLine -- " + activityResult + " ---" + activityResult.getData(), "", new Object[0]);
                LineLoginResult lineLoginResult = AppHelpers.getLineLoginResult(activityResult.getData());
                // The response code is compared by enum position: 0 is success and 1 is
                // cancellation, as the log lines show, and every other code is treated as an
                // error.
                int ordinal = lineLoginResult.getResponseCode().ordinal();
                if (ordinal == 0) {
                    AppLogger.debug("registerResultLoginLine SUCCESS LINE Login successful", "", new Object[0]);
                    LineCredential lineCredential = lineLoginResult.getLineCredential();
                    String str = null;
                    LineAccessToken lineAccessToken = lineCredential != null ? lineCredential.getAccessToken() : null;
                    if (lineAccessToken != null) {
                        str = lineAccessToken.getTokenString();
                    }
                    // The access token string goes to loginWithPhone with a null second argument;
                    // a missing credential or token passes null rather than aborting.
                    loginFragment.loginWithPhone(str, (String) null);
                } else if (ordinal != 1) {
                    AppLogger.error("registerResultLoginLine ERROR Login FAILED!", new Object[0]);
                    AppLogger.error("ERROR" + lineLoginResult.getErrorData(), new Object[0]);
                } else {
                    AppLogger.error("registerResultLoginLine ERROR LINE Login Canceled by user.", new Object[0]);
                }
                // Runs after success, cancellation and error alike.
                loginFragment.stopSessionTimer();
                return;
            case 1:
                LoginFragment loginFragment2 = this.fragment;
                // -1 is Activity.RESULT_OK; any other code, including a cancel, only stops the
                // timer.
                if (activityResult.getResultCode() == -1) {
                    Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                    try {
                        // getResult throws ApiException when sign-in failed; a null account or ID
                        // token is ignored, and the timer is left running.
                        GoogleSignInAccount result = signedInAccountFromIntent.getResult(ApiException.class);
                        if (result != null) {
                            String idToken = result.getIdToken();
                            if (idToken != null) {
                                loginFragment2.loginWithEmail(idToken, (String) null);
                            }
                        }
                    } catch (ApiException unused) {
                        // On failure the Google client's access is revoked and the client is
                        // signed out, so the next attempt does not reuse the cached account; each
                        // step is skipped if the fragment has no client.
                        GoogleSignInClient googleSignInClient = loginFragment2.getGoogleSignInClient();
                        if (googleSignInClient != null) {
                            googleSignInClient.revokeAccess();
                        }
                        GoogleSignInClient googleSignInClient2 = loginFragment2.getGoogleSignInClient();
                        if (googleSignInClient2 != null) {
                            googleSignInClient2.signOut();
                        }
                        loginFragment2.stopSessionTimer();
                    }
                } else {
                    loginFragment2.stopSessionTimer();
                }
                return;
            default:
                LoginFragment loginFragment3 = this.fragment;
                // 100 is the result code this flow expects back; any other code only stops the
                // timer.
                if (activityResult.getResultCode() == 100) {
                    Intent intent = activityResult.getData();
                    String stringExtra = intent != null ? intent.getStringExtra("authCode") : null;
                    String stringExtra2 = intent != null ? intent.getStringExtra("codeVerifier") : null;
                    Integer errorCode;
                    if (intent != null) {
                        // A missing error extra reads as 0, which counts as success.
                        errorCode = intent.getIntExtra("error", 0);
                    } else {
                        errorCode = null;
                    }
                    // Error 0 logs in with the code and verifier, error 1 shows the errorMessage
                    // extra as a toast, and any other value or a null intent does nothing.
                    if (errorCode == null || errorCode.intValue() != 0) {
                        if (errorCode != null && errorCode.intValue() == 1) {
                            BaseFragment.showToast(loginFragment3, intent.getStringExtra("errorMessage"), 0, 0, 6);
                        }
                    } else {
                        loginFragment3.loginWithLine(stringExtra, stringExtra2, (String) null);
                    }
                } else {
                    loginFragment3.stopSessionTimer();
                }
                return;
        }
    }
}
