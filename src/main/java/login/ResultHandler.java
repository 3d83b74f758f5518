/*
 * One-argument callbacks for the sign-in dialog, chosen by id. Id 0 takes a string and calls
 * requestOtp with it. Id 1 takes a Firebase AuthResult, takes the OAuth access token and secret
 * from it and calls resetPassword. Every other id takes a Throwable, passes it to the fragment's
 * onResult if one is set, and dismisses the dialog. The follow-up callbacks reuse ResultHandler,
 * StringAction and FragmentAction with fixed ids to chain the next step.
 */
package login;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.OAuthCredential;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int id;
    public final SignInDialogFragment fragment;

    public ResultHandler(SignInDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        SignInDialogFragment signInDialogFragment = this.fragment;
        switch (this.id) {
            case 0: {
                String it = (String) p1;
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                AuthViewModel viewModel = signInDialogFragment.getViewModel();
                StringAction onCodeSent = new StringAction(signInDialogFragment, it, 1);
                FragmentAction onOtpFailed = new FragmentAction(signInDialogFragment, 5);
                // ResultHandler id 4 reports a Throwable and dismisses. StringAction id 1 shows
                // the SMS prompt, which leads to another requestOtp. FragmentAction id 5 clears
                // the sync flag and dismisses.
                viewModel.requestOtp(it, new ResultHandler(signInDialogFragment, 4), null, model -> Unit.INSTANCE, onCodeSent, onOtpFailed);
                return Unit.INSTANCE;
            }
            case 1: {
                AuthResult authResult = (AuthResult) p1;
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                // The cast throws ClassCastException if the credential is not an OAuthCredential.
                // A null credential casts to null, and the next call then throws
                // NullPointerException.
                OAuthCredential oAuthCredential = (OAuthCredential) authResult.getCredential();
                String accessToken = oAuthCredential.getAccessToken();
                // A null token or secret becomes "", so resetPassword and CredentialAction never
                // receive null for either one.
                if (accessToken == null) {
                    accessToken = "";
                }
                String secret = oAuthCredential.getSecret();
                if (secret == null) {
                    secret = "";
                }
                signInDialogFragment.getViewModel().resetPassword(accessToken, secret, null, model -> Unit.INSTANCE, new CredentialAction(signInDialogFragment, accessToken, secret, 1), new ResultHandler(signInDialogFragment, 5), new FragmentAction(signInDialogFragment, 6));
                return Unit.INSTANCE;
            }
            case 2: {
                // A null Throwable is passed on unchanged. SignInStep and SignInResultCallback
                // call id 2 with null after login.
                Throwable it2 = (Throwable) p1;
                Function1 function1 = signInDialogFragment.onResult;
                if (function1 != null) {
                    function1.invoke(it2);
                }
                // dismiss runs even when onResult is unset, so this path always asks the dialog to
                // close.
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable it3 = (Throwable) p1;
                Function1 function12 = signInDialogFragment.onResult;
                if (function12 != null) {
                    function12.invoke(it3);
                }
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable it4 = (Throwable) p1;
                Function1 function13 = signInDialogFragment.onResult;
                if (function13 != null) {
                    function13.invoke(it4);
                }
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                Throwable it5 = (Throwable) p1;
                Function1 function14 = signInDialogFragment.onResult;
                if (function14 != null) {
                    function14.invoke(it5);
                }
                signInDialogFragment.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
