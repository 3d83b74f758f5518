package com.drasavio.android.ui.login

import androidx.fragment.app.Fragment
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import login.LoginFragment2

/**
 * Result of the Facebook login that [LoginFragment], [SignupFragment] or [LoginFragment2] starts: a success goes on
 * to the app's own login; a cancel or an error only hides the loading state. [kind] only tells the
 * call sites apart.
 */
class FacebookLoginResultCallback(private val fragment: Fragment, private val kind: Int) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        when (fragment) {
            is LoginFragment -> fragment.loginWithFacebook(result, null)
            is SignupFragment -> fragment.loginWithFacebook(result, null)
            is LoginFragment2 -> fragment.signInWithFacebook(result, null)
        }
    }

    override fun onCancel() = endAttempt()

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        endAttempt()
    }

    private fun endAttempt() {
        when (fragment) {
            is LoginFragment -> fragment.getViewModel().refreshData()
            is SignupFragment -> fragment.getViewModel().refreshData()
        }
    }
}
