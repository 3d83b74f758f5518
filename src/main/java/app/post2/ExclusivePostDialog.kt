package app.post2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The composer's audience picker for exclusive posts (PostingSettingsClickListener kind 3): the
 * audiences of the composer's view model (getWhoCanViewItems); the tapped one becomes the post's
 * viewer, then [defaultCallback] runs (the composer's updateViewer). "KEY_EDIT" tells whether an
 * existing post is edited.
 */
class ExclusivePostDialog : DialogFragment() {

    /** Set after construction, so a recreated dialog calls nothing back. */
    @JvmField
    var defaultCallback: (() -> Unit)? = null

    fun showDialog(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = (parentFragment as FeedCreatePostDialogFragment).viewModel
        val items = viewModel.getWhoCanViewItems()
        return MaterialAlertDialogBuilder(requireContext())
            .setItems(items.map { getString(it.titleRes) }.toTypedArray()) { _, which ->
                viewModel.selectPostOption(items[which])
                defaultCallback?.invoke()
            }
            .create()
    }
}
