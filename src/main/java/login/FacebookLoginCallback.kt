package login

import com.facebook.login.LoginResult

/** Receives a successful Facebook login; cancel and error end the attempt silently. */
fun interface FacebookLoginCallback {
    fun onSuccess(loginResult: LoginResult)
}
