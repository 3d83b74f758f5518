package auth

import com.drasavio.android.ui.login.LoginFragment
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential

/**
 * Login screen actions. Without an argument (kinds 1-4) a request starts: the loading state is
 * shown. With one: kind 0 takes the X (Twitter) sign-in result, kind 5 the Telegram result.
 */
class FragmentAction(private val fragment: LoginFragment, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        fragment.getViewModel().showLoading()
    }

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val credential = (result as? AuthResult)?.credential as? OAuthCredential
                fragment.loginWithTwitter(credential?.accessToken, credential?.secret, null)
            }
            5 -> fragment.registerWithEmail(result as? String, null)
            else -> invoke()
        }
    }
}
