package app.share

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.drasavio.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Shows a share link's token; for a channel's link (built by DialogFactory2.createForChannel) the
 * channel's name is its title and the channel's tag stands under the token. [isOpen] tells whether
 * one is showing.
 */
class ShareLinkDialog : DialogFragment() {

    /** Run once the dialog has gone away. */
    var onDismissed: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val name = args?.getString(KEY_NAME)
        val tag = args?.getString(KEY_TAG)
        val token = args?.getString(KEY_TOKEN).orEmpty()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setMessage(if (tag.isNullOrEmpty()) token else token + "\n" + tag)
            .setPositiveButton(R.string.ok) { _, _ -> dismissAllowingStateLoss() }
        if (!name.isNullOrEmpty()) builder.setTitle(name)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        isOpen = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        isOpen = false
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }

    fun showDialog(fm: FragmentManager) = show(fm, "ShareLinkDialog")

    companion object {
        const val KEY_TOKEN = "KEY_TOKEN"
        const val KEY_NAME = "KEY_NAME"
        const val KEY_TAG = "KEY_TAG"

        /** Whether a share-link dialog is showing. */
        @JvmStatic
        var isOpen = false
    }
}
