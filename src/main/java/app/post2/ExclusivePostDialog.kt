package app.post2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.prefs.SharedPrefsStore
import app.tiers.TierSelectionAdapter
import app.ui.binding.ListInputBinding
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

    /** The composer's view model, which the audiences and the exclusive options are saved to. */
    val viewModel: CreatePostViewModel
        get() = (parentFragment as FeedCreatePostDialogFragment).viewModel

    /** The exclusive-options form (ExclusiveOptionClickListener reads it); null while the audience list shows. */
    var binding: ListInputBinding? = null

    /** The tiers ticked for member access. */
    @JvmField
    var adapter = TierSelectionAdapter()

    /**
     * The lowest price a post may ask, as the app configuration gave it (SaveMinimumPricesJob); 0 when
     * none was stored (a missing configuration is stored as a JSON null, which reads as no number).
     */
    @JvmField
    var minimumPostPrice: Int = runCatching { SharedPrefsStore.get<Int>("KEY_MINIMUM_POST_PRICE") }.getOrNull() ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = viewModel.getWhoCanViewItems()
        return MaterialAlertDialogBuilder(requireContext())
            .setItems(items.map { getString(it.titleRes) }.toTypedArray()) { _, which ->
                viewModel.selectPostOption(items[which])
                defaultCallback?.invoke()
            }
            .create()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
