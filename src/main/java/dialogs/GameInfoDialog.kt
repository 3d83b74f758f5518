/*
 * Shows the confetti quiz's rules in an alert whose only button is OK, and lets the screen that
 * opens it react when it closes.
 */
package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ClassTags

/** How the confetti quiz is played; onDismissCallback runs when it closes. */
class GameInfoDialog : DialogFragment() {

    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.game_terms)
            .setMessage(R.string.confetti_game_info)
            .setPositiveButton(R.string.ok, null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base class's dismissal handling; with no callback set nothing more
        // happens.
        onDismissCallback?.invoke()
    }

    /**
     * Shows the dialog under a tag taken from the class, so every call of this method uses the
     * same tag.
     */
    fun show(manager: FragmentManager) = show(manager, ClassTags.tagOf(GameInfoDialog::class))
}
