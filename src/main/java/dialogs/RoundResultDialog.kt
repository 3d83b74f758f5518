package dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util.ClassTags

/**
 * The confetti quiz's result of a round: kind 0 shows the round score and the pick time given in
 * the arguments, kind 1 a wrong answer, kind 2 a timed-out answer. onDismiss runs when it closes.
 */
class RoundResultDialog : DialogFragment() {

    var onDismiss: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext()).setPositiveButton(R.string.ok, null)
        when (args.getInt(KEY_KIND)) {
            0 -> builder.setTitle(R.string.confetti_round_result).setMessage(
                getString(R.string.confetti_round_score, args.getLong("key_round_score"), args.getLong("key_time_picked"))
            )
            1 -> builder.setTitle(R.string.confetti_answer_wrong)
            else -> builder.setTitle(R.string.confetti_answer_timeout)
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    fun show(manager: FragmentManager) = show(manager, ClassTags.tagOf(RoundResultDialog::class))

    companion object {
        private const val KEY_KIND = "key_kind"

        fun newInstance(kind: Int, extras: Bundle?, onDismiss: () -> Unit) = RoundResultDialog().apply {
            arguments = bundleOf(KEY_KIND to kind).also { if (extras != null) it.putAll(extras) }
            this.onDismiss = onDismiss
        }
    }
}
