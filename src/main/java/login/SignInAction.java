/*
 * No-argument step that runs after the SMS prompt and holds a token and a secret. Id 0 passes them
 * to the fragment's requestEmailLogin. Any other id calls resetPassword with them, using
 * CredentialAction id 1, ResultHandler id 5 and FragmentAction id 6 as the follow-up callbacks.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignInAction implements Function0 {
    public final int id;
    public final SignInDialogFragment fragment;
    public final String accessToken;
    public final String secret;

    public SignInAction(SignInDialogFragment fragment, String accessToken, String secret, int id) {
        this.id = id;
        this.fragment = fragment;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override
    public final Object invoke() {
        SignInDialogFragment signInDialogFragment = this.fragment;
        switch (this.id) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.requestEmailLogin(this.accessToken, this.secret);
                return Unit.INSTANCE;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                AuthViewModel viewModel = signInDialogFragment.getViewModel();
                String str = this.accessToken;
                String str2 = this.secret;
                CredentialAction onCodeSent = new CredentialAction(signInDialogFragment, str, str2, 1);
                Function1 onResetSuccess = new ResultHandler(signInDialogFragment, 5);
                FragmentAction onResetFailed = new FragmentAction(signInDialogFragment, 6);
                // CredentialAction id 1 shows the prompt with a new SignInAction id 1. Each time
                // that callback fires, this same reset is repeated with the same token and secret.
                viewModel.resetPassword(str, str2, null, model -> Unit.INSTANCE, onCodeSent, onResetSuccess, onResetFailed);
                return Unit.INSTANCE;
            }
        }
    }
}
