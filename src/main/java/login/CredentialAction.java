/*
 * Takes a string and shows the fragment's SMS prompt with it. The prompt is given a SignInAction
 * that carries this object's token and secret, so the step that runs once the prompt finishes
 * works with the same credentials.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CredentialAction implements Function1 {
    public final int id;
    public final SignInDialogFragment fragment;
    public final String accessToken;
    public final String secret;

    public CredentialAction(SignInDialogFragment fragment, String accessToken, String secret, int id) {
        this.id = id;
        this.fragment = fragment;
        this.accessToken = accessToken;
        this.secret = secret;
    }

    @Override
    public final Object invoke(Object p1) {
        String str = this.secret;
        String str2 = this.accessToken;
        SignInDialogFragment signInDialogFragment = this.fragment;
        int i = this.id;
        String it = (String) p1;
        // Id 0 gives SignInAction id 0, which calls requestEmailLogin. Any other id gives
        // SignInAction id 1, which calls resetPassword.
        switch (i) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.showSmsPrompt(it, new SignInAction(signInDialogFragment, str2, str, 0));
                return Unit.INSTANCE;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.showSmsPrompt(it, new SignInAction(signInDialogFragment, str2, str, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
