package auth

import com.drasavio.android.ui.login.LoginFragment

/**
 * A new captcha was asked for (406): after it the same login runs again with the same values.
 * kind 0 Telegram, 1 X, 2 TikTok, 3 Google, 5 LINE.
 */
class CredentialPairAction(private val fragment: LoginFragment, private val first: String?, private val second: String?, private val kind: Int) : (String) -> Unit {
    override fun invoke(captchaKey: String) {
        fragment.verifyCaptcha(captchaKey) {
            when (kind) {
                0 -> fragment.registerWithEmail(first, second)
                1 -> fragment.loginWithTwitter(first, second, null)
                2 -> fragment.loginWithLine(first, second, null)
                3 -> fragment.loginWithEmail(first, second)
                else -> fragment.loginWithPhone(first, second)
            }
        }
    }
}
