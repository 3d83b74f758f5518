package confirm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Yes/no question with a title, a description and the confirm button's label. The confirm button
 * runs onConfirm, the other one onCancel; both close the dialog. onResult is for hosts that
 * deliver a yes/no answer to the dialog from outside.
 */
class ConfirmDialog : DialogFragment() {

    var onConfirm: (() -> Any?)? = null
    var onCancel: (() -> Any?)? = null
    var onResult: ((Boolean) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        return AlertDialog.Builder(requireContext())
            .setTitle(args?.getString(KEY_TITLE))
            .setMessage(args?.getString(KEY_DESCRIPTION))
            .setPositiveButton(args?.getString(KEY_OK) ?: getString(android.R.string.ok)) { _, _ ->
                onConfirm?.invoke()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                onCancel?.invoke()
            }
            .create()
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESCRIPTION = "KEY_DES"
        private const val KEY_OK = "KEY_POSITIVE"

        @JvmStatic
        fun newInstance(title: String?, description: String?, ok: String?): ConfirmDialog =
            ConfirmDialog().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_DESCRIPTION to description, KEY_OK to ok)
            }
    }
}
