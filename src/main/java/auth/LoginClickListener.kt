package auth

import android.view.View
import androidx.navigation.fragment.findNavController
import com.drasavio.android.ui.login.LoginFragment

/** Login screen clicks: kind 0 the email sign-in row, 1 the skip row, 2 the app bar's back button. */
class LoginClickListener(private val fragment: LoginFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.onNavigationResult(6, null)
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
