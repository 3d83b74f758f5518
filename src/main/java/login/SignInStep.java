/*
 * No-argument step that runs after the SMS prompt and holds one token. Id 0 logs in through
 * loginWithTracking, using StringAction id 0, UiActionCallback 20 and a final callback that calls
 * ResultHandler id 2 with null. Any other id calls requestOtp with the token, using ResultHandler
 * id 4, StringAction id 1 and FragmentAction id 5.
 */
package login;

import app.action.UiActionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInStep implements Function0 {
    public final int id;
    public final SignInDialogFragment fragment;
    public final String token;

    public SignInStep(SignInDialogFragment fragment, String token, int id) {
        this.id = id;
        this.fragment = fragment;
        this.token = token;
    }

    @Override
    public final Object invoke() {
        SignInDialogFragment signInDialogFragment = this.fragment;
        switch (this.id) {
            case 0: {
                int i2 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                AuthViewModel viewModel = signInDialogFragment.getViewModel();
                String str = this.token;
                // StringAction id 0 shows the SMS prompt again with a new SignInStep id 0, so a
                // repeated prompt runs this login again with the same token.
                StringAction onSuccess = new StringAction(signInDialogFragment, str, 0);
                UiActionCallback uiActionCallback = new UiActionCallback(signInDialogFragment, 20);
                ResultHandler resultHandler = new ResultHandler(signInDialogFragment, 2);
                // The written form ends with a no-argument completion: the handler is told no error then.
                viewModel.loginWithTracking(str, null, model -> Unit.INSTANCE, onSuccess, (kotlin.jvm.functions.Function2) uiActionCallback, () -> { resultHandler.invoke(null); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            default: {
                int i3 = SignInDialogFragment.DEFAULT_DIALOG_TYPE;
                AuthViewModel viewModel2 = signInDialogFragment.getViewModel();
                ResultHandler onOtpSent = new ResultHandler(signInDialogFragment, 4);
                String str = this.token;
                // StringAction id 1 leads back to SignInStep id 1, which repeats this OTP request
                // with the same token.
                StringAction onCodeSent = new StringAction(signInDialogFragment, str, 1);
                FragmentAction onOtpFailed = new FragmentAction(signInDialogFragment, 5);
                viewModel2.requestOtp(str, onOtpSent, null, model -> Unit.INSTANCE, onCodeSent, onOtpFailed);
                return Unit.INSTANCE;
            }
        }
    }
}
