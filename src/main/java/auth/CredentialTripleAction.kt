package auth

import com.drasavio.android.ui.login.LoginFragment

/** The code step for the three-value logins (kind 0 X, 1 TikTok), as CredentialAction. */
class CredentialTripleAction(
    private val fragment: LoginFragment,
    private val first: String?,
    private val second: String?,
    private val third: String?,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(captchaKey: String) {
        fragment.verifyCaptcha(captchaKey) {
            val viewModel = fragment.getViewModel()
            viewModel.onVerify(viewModel.signupState.value)
        }
    }
}
