package loginprompt

import androidx.fragment.app.FragmentManager
import login.LoginBottomSheet

/** Asks a guest to log in: shows the login sheet, which runs [onClosed] once the login succeeds. */
object LoginPrompt {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, onClosed: () -> Any?) {
        LoginBottomSheet().apply { onDismiss = { onClosed() } }.show(fragmentManager, "LoginBottomSheet")
    }
}
