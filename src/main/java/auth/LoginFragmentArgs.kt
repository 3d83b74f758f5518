package auth

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the login screen. showAppBar is false when login is the start screen
 * (no arguments), and true when the screen is opened over another one.
 */
data class LoginFragmentArgs(val showAppBar: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            return LoginFragmentArgs(if (bundle.containsKey("showAppBar")) bundle.getBoolean("showAppBar") else false)
        }
    }
}
