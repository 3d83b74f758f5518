/*
 * Shows the message handed to newInstance in an alert with a single OK button; the text rides in
 * the arguments bundle, so recreation keeps it.
 */
package app.channelinfo

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Shows the message of the pending request to leave the MCN. */
class RevocationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_MESSAGE).orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val KEY_MESSAGE = "message"

        // Arguments, not a field, hold the message, since recreated fragments lose fields.
        fun newInstance(message: String) = RevocationDialog().apply { arguments = bundleOf(KEY_MESSAGE to message) }
    }
}
