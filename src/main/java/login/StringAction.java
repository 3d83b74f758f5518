/*
 * Takes a string and shows the fragment's SMS prompt with it, attaching a SignInStep that keeps
 * this object's token. The prompt text comes from the argument, and the token comes from the
 * constructor.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringAction implements Function1 {
    public final int id;
    public final SignInDialogFragment fragment;
    public final String token;

    public StringAction(SignInDialogFragment fragment, String token, int id) {
        this.id = id;
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final Object invoke(Object p1) {
        String str = this.token;
        SignInDialogFragment signInDialogFragment = this.fragment;
        int i = this.id;
        String it = (String) p1;
        // Id 0 attaches SignInStep id 0, which logs in with the token. Any other id attaches
        // SignInStep id 1, which requests an OTP.
        switch (i) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.showSmsPrompt(it, new SignInStep(signInDialogFragment, str, 0));
                return Unit.INSTANCE;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                signInDialogFragment.showSmsPrompt(it, new SignInStep(signInDialogFragment, str, 1));
                return Unit.INSTANCE;
            }
        }
    }
}
