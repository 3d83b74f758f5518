/*
 * Handles clicks from MyChannelFragment's post popup and retry button, choosing the behaviour by
 * kind. Kind 0 shows a confirmation dialog whose negative click runs MyChannelAction kind 0. Kind
 * 1 opens the create-post dialog. Kind 2 selects the menu's post in the view model and opens the
 * editor. Any other kind launches a pin update in a view-model scope. Every popup-related branch
 * ends by dismissing postMenu's PopupWindow, whatever the outcome.
 */
package app.feed2

import android.view.View
import android.widget.PopupWindow
import app.base.createViewModelScope
import app.base.launchInBackground
import app.post2.ErrorMessageFunction
import app.util.ClassTags
import app.dialog3.MessageBottomDialog
import app.callback.DialogFactory
import app.post2.EditPostFragment
import app.post2.FeedCreatePostDialogFragment
import app.post2.PinPostUpdater
import com.drasavio.android.R
import com.drasavio.android.model.PostModel

class MyChannelClickListener(
    val fragment: MyChannelFragment,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The fragment wires kinds 0, 2 and 3 to the popup buttons and kind 1 to the retry button;
     * kind 3 lands in else.
     */
    override fun onClick(view: View) {
        val fragment = fragment
        when (kind) {

            0 -> {
                val dialog = DialogFactory.newInstance(
                    fragment.getString(R.string.delete_post_required),
                    null,
                    fragment.getString(R.string.lb_alert_ok),
                ).apply {
                    // MyChannelAction kind 0 is attached to onNegativeClick, so it runs only when
                    // that click is delivered.
                    onNegativeClick = MyChannelAction(fragment, 0)
                }
                // The tag comes from MessageBottomDialog's class, not from the factory.
                dialog.showSafely(fragment.childFragmentManager, ClassTags.tagOf(MessageBottomDialog::class))
                fragment.postMenu?.let { (it.window as PopupWindow).dismiss() }
            }

            1 -> {
                FeedCreatePostDialogFragment().showDialog(fragment.childFragmentManager)
            }

            2 -> {
                fragment.postMenu?.let { menu ->
                    (menu.post as PostModel?)?.let {
                        // selectPost runs before showDialog; a menu without a post opens nothing
                        // but still dismisses the popup below.
                        fragment.getViewModel().selectPost(it)
                        CollectionActionHandler(fragment, 1).let { callback ->
                            EditPostFragment().apply {
                                onPostEdited = callback
                            }.showDialog(fragment.childFragmentManager)
                        }
                    }
                }
                fragment.postMenu?.let { (it.window as PopupWindow).dismiss() }
            }

            else -> {
                fragment.getViewModel().let { viewModel ->
                    val postId = (fragment.postMenu?.post as PostModel?)?.id ?: ""
                    // A missing post counts as unpinned; the current state goes to PinPostUpdater
                    // together with the id.
                    val pinned = (fragment.postMenu?.post as PostModel?)?.pinned == true
                    val callback = CollectionActionHandler(fragment, 0)
                    viewModel.launchInBackground(
                        coroutineScope = viewModel.createViewModelScope(
                            false,
                            ErrorMessageFunction(viewModel, null),
                            PostMenuFailureCallback(26, callback)
                        ),
                        block = PinPostUpdater(pinned, viewModel, postId, callback, null)
                    )
                }
                fragment.postMenu?.let { (it.window as PopupWindow).dismiss() }
            }
        }
    }

}
