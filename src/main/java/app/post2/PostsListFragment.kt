package app.post2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collections2.CollectionsAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The composer's who-can-reply list (PostingSettingsClickListener kind 0, tag
 * "WhoCanReplyDialogFragment"): the reply audiences of the composer's view model
 * (whoCanReplyOptions) as CollectionsAdapter's option rows, the current one marked; the tapped one
 * becomes the post's reply audience. ReplyAudienceUpdateFunction refreshes the rows.
 */
class PostsListFragment : DialogFragment() {

    @JvmField
    var adapter: CollectionsAdapter? = null

    /** The composer's view model, which holds the post's reply audience. */
    fun getViewModel(): CreatePostViewModel = (parentFragment as FeedCreatePostDialogFragment).viewModel

    fun showDialog(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = getViewModel()
        val rows = CollectionsAdapter({ option ->
            viewModel.selectPostOption(option)
            dismissAllowingStateLoss()
        }, { _: Any? -> })
        rows.extra = viewModel.whoCanReply.value?.name ?: "FOLLOWERS"
        rows.submitData(viewModel.whoCanReplyOptions)
        adapter = rows
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = rows
        }
        return MaterialAlertDialogBuilder(requireContext()).setView(list).create()
    }

    companion object {
        const val STATE_NONE = 0
    }
}
