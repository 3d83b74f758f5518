/*
 * Receives activity results for the sign-in dialog, chosen by id. Id 0 reads a Google sign-in
 * result. On RESULT_OK it takes the account's ID token and calls loginWithTracking with
 * StringAction, UiActionCallback and ResultHandler follow-ups. On an ApiException it revokes
 * access and signs the Google client out, then calls showLoadingDialog on MainActivity; any other
 * result code only calls showLoadingDialog. Every other id handles result code 100, where the
 * returned intent either starts email login or leads to a toast.
 */
package login;

import kotlin.Unit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.action.UiActionCallback;
import app.ui.helpers.AppUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.drasavio.android.ui.MainActivity;

public final class SignInResultCallback implements ActivityResultCallback {
    public final int id;
    public final SignInDialogFragment fragment;

    public SignInResultCallback(SignInDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p1) {
        SignInDialogFragment signInDialogFragment = this.fragment;
        Integer numValueOf = null;
        MainActivity mainActivity = null;
        int i = this.id;
        ActivityResult it = (ActivityResult) p1;
        switch (i) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                // -1 is Activity.RESULT_OK; a cancelled result or any other code goes to the else
                // branch.
                if (it.getResultCode() == -1) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(it.getData());
                    try {
                        // getResult(ApiException.class) rethrows the task's ApiException directly,
                        // which sends it to the catch below. A null account or a null ID token
                        // ends the method without doing anything.
                        GoogleSignInAccount result = task.getResult(ApiException.class);
                        if (result != null) {
                            String idToken = result.getIdToken();
                            if (idToken != null) {
                                ResultHandler onDone = new ResultHandler(signInDialogFragment, 2);
                                // The last no-argument callback calls ResultHandler id 2 with
                                // null, which passes null to onResult and dismisses the dialog.
                                signInDialogFragment.getViewModel().loginWithTracking(idToken, null, model -> Unit.INSTANCE,
                                        new StringAction(signInDialogFragment, idToken, 0), (kotlin.jvm.functions.Function2) new UiActionCallback(signInDialogFragment, 20),
                                        () -> { onDone.invoke(null); return Unit.INSTANCE; });
                            }
                        }
                    } catch (ApiException e) {
                        // Google sign-in failed: reset the client state
                        GoogleSignInClient googleSignInClient2 = signInDialogFragment.getGoogleSignInClient();
                        // getGoogleSignInClient may return null, so each call checks it
                        // separately. The tasks returned by revokeAccess and signOut are not
                        // awaited.
                        if (googleSignInClient2 != null) {
                            googleSignInClient2.revokeAccess();
                        }
                        GoogleSignInClient googleSignInClient3 = signInDialogFragment.getGoogleSignInClient();
                        if (googleSignInClient3 != null) {
                            googleSignInClient3.signOut();
                        }
                        FragmentActivity activity = signInDialogFragment.getActivity();
                        // showLoadingDialog is called only when the host activity is a
                        // MainActivity; any other host skips it.
                        if (activity instanceof MainActivity) {
                            mainActivity = (MainActivity) activity;
                        }
                        if (mainActivity != null) {
                            mainActivity.showLoadingDialog();
                        }
                    }
                } else {
                    FragmentActivity activity2 = signInDialogFragment.getActivity();
                    if (activity2 instanceof MainActivity) {
                        mainActivity = (MainActivity) activity2;
                    }
                    if (mainActivity != null) {
                        mainActivity.showLoadingDialog();
                    }
                }
                return;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                // Only result code 100 is handled; every other code, RESULT_OK included, returns
                // without any action.
                if (it.getResultCode() == 100) {
                    Intent intent = it.getData();
                    String authCode = intent != null ? intent.getStringExtra("authCode") : null;
                    String codeVerifier = intent != null ? intent.getStringExtra("codeVerifier") : null;
                    if (intent != null) {
                        // getIntExtra defaults to 0, so an intent without an error extra counts as
                        // success.
                        numValueOf = intent.getIntExtra("error", 0);
                    }
                    // Error 0 calls requestEmailLogin with the authCode and codeVerifier extras,
                    // either of which may be null. Error 1 passes the errorMessage extra to
                    // showToast, or "" when it is missing. Any other value does nothing.
                    if (numValueOf == null || numValueOf.intValue() != 0) {
                        if (numValueOf != null && numValueOf.intValue() == 1) {
                            String errorMessage = intent.getStringExtra("errorMessage");
                            AppUtils.showToast(signInDialogFragment, errorMessage == null ? "" : errorMessage, 0);
                        }
                    } else {
                        signInDialogFragment.requestEmailLogin(authCode, codeVerifier);
                    }
                }
                return;
            }
        }
    }
}
