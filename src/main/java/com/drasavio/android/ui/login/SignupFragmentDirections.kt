package com.drasavio.android.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.drasavio.android.R
import com.drasavio.android.model.UserInfoModel
import login.SignupState

/** The sign-up screen's navigation actions (nav graph "model"), in the Safe Args form. */
class SignupFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    companion object {
        fun actionSignupFragmentToQrScannerFragment(lastDestinationId: Int = 0): NavDirections =
            Action(R.id.action_signupFragment_to_qrScannerFragment, Bundle().apply { putInt("lastDestinationId", lastDestinationId) })

        fun actionSignupFragmentToSignin2(forUser: SignupState.CaptchaRequired, loginAuth: String?): NavDirections =
            Action(R.id.action_signupFragment_to_signin2, Bundle().apply {
                putSerializable("forUser", forUser)
                putString("loginAuth", loginAuth)
            })

        fun actionSignupFragmentToOtpScreen(seconds: Long, forUser: SignupState.CaptchaRequired, loginAuth: String?, phoneNumber: String, email: String): NavDirections =
            Action(R.id.action_signupFragment_to_otpScreen, Bundle().apply {
                putLong("seconds", seconds)
                putSerializable("forUser", forUser)
                putString("loginAuth", loginAuth)
                putString("phoneNumber", phoneNumber)
                putString("email", email)
            })

        fun actionSignupFragmentToChooseUsernameFragment(forUser: UserInfoModel?, userIdSpecial: Boolean, isFacebookLogin: Boolean, isGoogleLogin: Boolean, isNewUser: Boolean): NavDirections =
            Action(R.id.action_signupFragment_to_chooseUsernameFragment, Bundle().apply {
                putParcelable("forUser", forUser)
                putBoolean("userIdSpecial", userIdSpecial)
                putBoolean("isFacebookLogin", isFacebookLogin)
                putBoolean("isGoogleLogin", isGoogleLogin)
                putBoolean("isNewUser", isNewUser)
            })
    }
}

/** The options every sign-up navigation uses; builder adds to them (e.g. launchSingleTop). */
fun navOptionsHelper(builder: NavOptionsBuilder.() -> Unit = {}): NavOptions = navOptions(builder)

/**
 * The sign-in identifier handed to the next screen (email, phone or provider user id as the user
 * gave it); the next screen signs in with it once the code step is done.
 */
fun getLoginAuthToken(identifier: String?): String? = identifier
