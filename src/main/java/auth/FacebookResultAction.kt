package auth

import com.drasavio.android.ui.login.LoginFragment
import com.facebook.login.LoginResult

/** A new captcha was asked for: after it the Facebook login runs again without a captcha token. */
class FacebookResultAction(private val fragment: LoginFragment, private val loginResult: LoginResult, private val kind: Int) : (String) -> Unit {
    override fun invoke(captchaKey: String) {
        fragment.verifyCaptcha(captchaKey) { fragment.loginWithFacebook(loginResult, null) }
    }
}
