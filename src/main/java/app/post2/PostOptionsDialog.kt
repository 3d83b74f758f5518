package app.post2

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The post editor's plain pickers: a list of [titles] (string resources) whose tapped index goes
 * to [onPick], or, with [onText] set, a field holding [text] whose content goes to [onText] on OK.
 * The callbacks are set after construction, so a recreated dialog gives no result.
 */
class PostOptionsDialog : DialogFragment() {
    var titles: List<Int> = emptyList()
    var onPick: (Int) -> Unit = {}
    var text: String? = null
    var onText: ((String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val onText = onText
        if (onText != null) {
            val input = EditText(requireContext()).apply { setText(text) }
            builder.setView(input)
                .setPositiveButton(android.R.string.ok) { _, _ -> onText(input.text.toString()) }
                .setNegativeButton(android.R.string.cancel, null)
        } else {
            builder.setItems(titles.map { getString(it) }.toTypedArray()) { _, which -> onPick(which) }
        }
        return builder.create()
    }
}
