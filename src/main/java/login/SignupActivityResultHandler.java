/*
 * Handles activity results for three external sign-in flows on a SignupFragment, with variant
 * choosing the flow: 0 reads a LINE login result, 1 reads auth-code extras from a result code of
 * 100, and any other value reads a Google Sign-In account. Each flow hands a token to a fragment
 * sign-in method on success; the session timer is stopped on failure paths, and in the LINE flow
 * on success too.
 */
package login;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import app.base.BaseFragment;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.drasavio.android.ui.login.SignupFragment;
import app.feature.helpers.AppHelpers;
import app.media.AppLogger;

import java.util.List;

import kotlin.Unit;

public final class SignupActivityResultHandler implements ActivityResultCallback {
    public final int variant;
    public final SignupFragment fragment;

    public SignupActivityResultHandler(SignupFragment signupFragment, int i) {
        this.variant = i;
        this.fragment = signupFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.variant;
        SignupFragment signupFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                List<String> list = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                AppLogger.debug("registerResultLoginLine -- " + activityResult + " ---" + activityResult.getData(), "", new Object[0]);
                LineLoginResult lineLoginResult = AppHelpers.getLineLoginResult(activityResult.getData());
                // Ordinal 0 is taken as success and 1 as a user cancel, so this branch depends on
                // the declaration order of the LINE response-code enum.
                int ordinal = lineLoginResult.responseCode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        AppLogger.error("registerResultLoginLine ERROR Login FAILED!", new Object[0]);
                        AppLogger.error("ERROR" + lineLoginResult.errorData, new Object[0]);
                    } else {
                        AppLogger.error("registerResultLoginLine ERROR LINE Login Canceled by user.", new Object[0]);
                    }
                } else {
                    LineCredential lineCredential = lineLoginResult.lineCredential;
                    LineAccessToken lineAccessToken;
                    // The access token is passed only when both the credential and its token
                    // exist; otherwise signUpWithEmail receives null.
                    signupFragment.signUpWithEmail((lineCredential != null && (lineAccessToken = lineCredential.accessToken) != null) ? lineAccessToken.accessToken : null, null);
                }
                // Reached after every LINE outcome, success included.
                signupFragment.stopSessionTimer();
                return;

            case 1:
                List<String> list2 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // Only result code 100 carries the auth-code extras; any other code just stops the
                // timer.
                if (activityResult.getResultCode() == 100) {
                    Intent data = activityResult.getData();
                    String authCode = data != null ? data.getStringExtra("authCode") : null;
                    String codeVerifier = data != null ? data.getStringExtra("codeVerifier") : null;
                    Integer error;
                    if (data != null) {
                        // A missing error extra reads as 0, so a result with no error field is
                        // treated as success.
                        error = data.getIntExtra("error", 0);
                    } else {
                        error = null;
                    }
                    // Error 0 signs in with the code pair, error 1 shows the errorMessage extra as
                    // a toast, and any other value, or null data, does nothing.
                    if (error == null || error.intValue() != 0) {
                        if (error != null && error.intValue() == 1) {
                            BaseFragment.showToast(signupFragment, data.getStringExtra("errorMessage"), 0, 0, 6);
                        }
                    } else {
                        signupFragment.signInWithAuthCode(authCode, codeVerifier, null);
                    }
                } else {
                    signupFragment.stopSessionTimer();
                }
                return;

            default:
                List<String> list3 = SignupFragment.Companion.getFACEBOOK_READ_PERMISSIONS();
                // -1 is Activity.RESULT_OK; cancelled or failed results skip straight to stopping
                // the timer.
                if (activityResult.getResultCode() == -1) {
                    Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                    try {
                        // getResult throws ApiException when the sign-in task failed, which sends
                        // control to the catch block.
                        GoogleSignInAccount googleSignInAccount = signedInAccountFromIntent.getResult(ApiException.class);
                        if (googleSignInAccount != null) {
                            String idToken = googleSignInAccount.getIdToken();
                            if (idToken != null) {
                                signupFragment.signInWithEmail(idToken, null);
                            }
                        }
                        // This return skips stopSessionTimer, including when the account or its ID
                        // token is null.
                        return;
                    } catch (ApiException e) {
                        // On failure, access is revoked and the client signed out, when the
                        // fragment has a client, before the timer is stopped below.
                        GoogleSignInClient googleSignInClient = signupFragment.getGoogleSignInClient();
                        if (googleSignInClient != null) {
                            googleSignInClient.revokeAccess();
                        }
                        GoogleSignInClient googleSignInClient2 = signupFragment.getGoogleSignInClient();
                        if (googleSignInClient2 != null) {
                            googleSignInClient2.signOut();
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                }
                signupFragment.stopSessionTimer();
                return;
        }
    }
}
