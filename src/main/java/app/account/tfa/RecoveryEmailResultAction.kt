package app.account.tfa

import com.drasavio.android.R
import com.drasavio.android.ui.account.menu.privacy.tfa.TFAVerifyRecoveryEmailFragment
import app.ui.helpers.AppUtils

/**
 * A code typed on the recovery-email screen went through; [kind] is the screen's request (0 forgot
 * passcode, 1 its check, 2 the recovery email). The check of a reset opens the passcode settings
 * and the others go on to creating a passcode.
 */
class RecoveryEmailResultAction(
    private val fragment: TFAVerifyRecoveryEmailFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AppUtils.keyboardHide(fragment)
        val destination = if (kind == 1) R.id.action_open_passcode_settings else R.id.action_open_passcode_creation
        fragment.navController?.navigate(destination)
    }
}
