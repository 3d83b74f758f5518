package auth

import android.content.Intent
import android.widget.Toast
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.login.LoginFragment
import login.AuthViewModel
import login.SignupState

/**
 * The login screen's view model callbacks: kind 0 success (the app restarts on the home screen),
 * 1 error (shown as a toast), 2 captcha (run, then the loading state ends), 3 the code step
 * (the code dialog opens for the phone number).
 */
class ViewModelCallback(private val viewModel: AuthViewModel, private val fragment: LoginFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            viewModel.refreshData()
            when (kind) {
                0 -> activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
                1 -> Toast.makeText(activity, value?.toString() ?: "", Toast.LENGTH_SHORT).show()
                2 -> fragment.verifyCaptcha(value as? String) {}
                else -> if (value is SignupState.CaptchaRequired) fragment.onNavigationResult(7, value)
            }
        }
    }
}
