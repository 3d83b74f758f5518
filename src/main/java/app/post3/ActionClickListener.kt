/*
 * Turns a click into one of the post detail screen's responses, chosen by the fixed action code
 * given at construction. Codes 0 and 2 to 5 forward a PostDetailAction with a different code to
 * the fragment. The other codes close the fragment, ask for login, show a message dialog, open the
 * post editor or update the pinned state. All data is read from the fragment when the click
 * happens, and codes 7, 8 and every unlisted code also dismiss the fragment's shareHelper when
 * there is one.
 */
package app.post3

import android.view.View
import androidx.fragment.app.viewModels
import app.callback.DialogFactory
import app.util.ClassTags
import app.dialog3.MessageBottomDialog
import app.feed7.ActionLambda
import app.feed7.FragmentProvider
import app.post2.EditPostFragment
import app.post2.CreatePostViewModel
import androidx.lifecycle.ViewModelStoreOwner

class ActionClickListener(
    val fragment: PostDetailFragment, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.performAction(PostDetailAction(fragment, 10))
            1 -> fragment.dismissAllowingStateLoss()
            2 -> fragment.performAction(PostDetailAction(fragment, 2))
            3 -> fragment.performAction(PostDetailAction(fragment, 4))
            4 -> fragment.performAction(PostDetailAction(fragment, 8))
            5 -> fragment.performAction(PostDetailAction(fragment, 9))
            6 -> fragment.showLoginRequired()
            7 -> {
                val dialog = DialogFactory.newInstance(
                    title = fragment.getString(2132022790),
                    message = fragment.getString(2132017948)
                )
                dialog.onNegativeClick = ActionLambda(5, fragment, dialog)
                dialog.showSafely(fragment.childFragmentManager, ClassTags.tagOf(MessageBottomDialog::class))
                fragment.shareHelper?.dismiss()
            }
            8 -> {
                val post = fragment.viewModel.postState.value
                // Without a loaded post nothing opens, though the share helper is still dismissed
                // below.
                if (post != null) {
                    val ownerProducer = { FragmentProvider(fragment, 2)() as ViewModelStoreOwner }
                    // The edit view model is scoped to this fragment, the edit dialog's parent,
                    // so the edit dialog shares the same instance.
                    val editViewModel: CreatePostViewModel by fragment.viewModels(ownerProducer = ownerProducer)
                    editViewModel.editPost(post)
                    val editFragment = EditPostFragment()
                    editFragment.onPostEdited = PostDetailCallback(fragment, 6)
                    editFragment.showDialog(fragment.childFragmentManager)
                }
                fragment.shareHelper?.dismiss()
            }
            else -> {
                val post = fragment.viewModel.postState.value
                val viewModel = fragment.viewModel
                // With no post the id is empty and pinned is false, yet updatePinned still runs
                // and finishes with PostDetailCallback code 5.
                val id = post?.id ?: ""
                val pinned = post?.pinned == true
                val onDone = PostDetailCallback(fragment, 5)
                viewModel.updatePinned(id, pinned, onDone)
                fragment.shareHelper?.dismiss()
            }
        }
    }
}
