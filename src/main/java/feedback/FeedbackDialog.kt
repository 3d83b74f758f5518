package feedback

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.wallet.WalletUtils
import com.drasavio.android.R

/**
 * Shown when sign-in fails because the account is not accepted (an invalid-user error): the
 * "send feedback" button opens the support request page, the other one only closes the dialog.
 */
class FeedbackDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.support_title)
            .setPositiveButton(R.string.send_feedback) { _, _ ->
                val host = activity ?: return@setPositiveButton
                host.startActivity(WalletUtils.createSupportIntent(host, SUPPORT_REQUEST_URL))
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    companion object {
        // The same support request page as the banned-account screen opens
        private const val SUPPORT_REQUEST_URL = "https://support.example/hc/en-us/requests/new"
    }
}
