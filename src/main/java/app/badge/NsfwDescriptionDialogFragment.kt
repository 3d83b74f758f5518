package app.badge

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.drasavio.android.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Explains what the NSFW badge of a channel or a space means. It is shown when the badge is
 * tapped, under the tag "NsfwDescriptionDialogFragment".
 */
class NsfwDescriptionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fromChannel = arguments?.getBoolean(KEY_FROM_CHANNEL, false) ?: false
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.nsfw_content)
            .setMessage(if (fromChannel) R.string.nsfw_description_channel else R.string.nsfw_description_space)
            .setPositiveButton(R.string.ok) { _, _ -> dismissAllowingStateLoss() }
            .create()
    }

    companion object {
        private const val KEY_FROM_CHANNEL = "KEY_FROM_CHANNEL"

        /** [fromChannel] is true when the badge belongs to a channel, false for a space or a tag. */
        @JvmStatic
        fun newInstance(fromChannel: Boolean): NsfwDescriptionDialogFragment {
            val fragment = NsfwDescriptionDialogFragment()
            fragment.arguments = bundleOf(KEY_FROM_CHANNEL to fromChannel)
            return fragment
        }
    }
}
