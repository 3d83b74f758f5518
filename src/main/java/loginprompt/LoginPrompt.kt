package loginprompt

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import login.LoginBottomSheet

/**
 * Asks a guest to log in: shows the login sheet over the guest's screen (showAppBar, so the login screen leaves the
 * open dialogs), which runs [onClosed] once the login succeeds.
 */
object LoginPrompt {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, onClosed: () -> Any?) {
        LoginBottomSheet().apply { arguments = bundleOf("showAppBar" to true); onDismiss = { onClosed() } }.show(fragmentManager, "LoginBottomSheet")
    }
}
