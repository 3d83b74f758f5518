package ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The notice OnChangeModeCoroutine opens when the app's mode changes: it shows the text passed as
 * KEY_TEXT, with one button that closes it.
 */
class ModeChangeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("KEY_TEXT").orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
