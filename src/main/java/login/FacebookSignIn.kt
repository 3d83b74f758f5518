package login

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Starts a Facebook login for the fragment. The fragment forwards its activity results to
 * callbackManager, which hands the outcome to the callback given to signIn.
 */
class FacebookSignIn(private val fragment: Fragment) {
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    fun signIn(callback: FacebookLoginCallback) {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = callback.onSuccess(result)

            override fun onCancel() {}

            override fun onError(error: FacebookException) {
                error.printStackTrace()
            }
        })
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf("email", "public_profile"))
    }
}
