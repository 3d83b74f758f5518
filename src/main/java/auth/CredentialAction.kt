package auth

import com.drasavio.android.ui.login.LoginFragment

/**
 * The server asked for the code step (428 with a hash key): after the captcha the view model's
 * onVerify gets the sign-up state. value is the login the step belongs to; kind 0 Telegram,
 * 1 Google, 3 LINE.
 */
class CredentialAction(private val fragment: LoginFragment, private val value: String?, private val kind: Int) : (String) -> Unit {
    override fun invoke(captchaKey: String) {
        fragment.verifyCaptcha(captchaKey) {
            val viewModel = fragment.getViewModel()
            viewModel.onVerify(viewModel.signupState.value)
        }
    }
}
