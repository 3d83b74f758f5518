package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ClassTags

/**
 * A message of the confetti quiz: with "isError" in the arguments the game could not go on,
 * otherwise the player waits for the next round.
 */
class GameMessageDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isError = arguments?.getBoolean("isError") ?: false
        return AlertDialog.Builder(requireContext())
            .setMessage(if (isError) R.string.unknown_error else R.string.confetti_wait_next_round)
            .setPositiveButton(R.string.ok, null)
            .create()
    }

    fun show(manager: FragmentManager) = show(manager, ClassTags.tagOf(GameMessageDialog::class))
}
