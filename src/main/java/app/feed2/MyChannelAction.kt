/*
 * Turns a MyChannelFragment and a kind number into a no-argument action that the fragment hands to
 * dialogs, adapters and list listeners. Kinds 0 and 2 read the post held by the fragment's
 * postMenu and launch a background block in a view-model scope. Each of these scopes gets a
 * PostMenuFailureCallback that wraps the callback also given to the block. Kind 1 reloads the
 * data, kind 3 opens a collections dialog, and any other kind loads more header items. No state is
 * kept between calls; each invocation reads the fragment afresh.
 */
package app.feed2

import android.widget.PopupWindow
import app.base.createViewModelScope
import app.base.launchInBackground
import app.adapters.DetailLambda
import app.collections2.CollectionsDetailFragment
import app.collections2.CollectionsBottomSheet
import app.post2.ErrorDroppingSuspendLambda
import app.post2.ErrorMessageFunction
import app.post2.ReplyAllowedCoroutine
import app.post2.UpdatePostInList
import com.drasavio.android.model.PostModel

class MyChannelAction(
    val fragment: MyChannelFragment,
    val kind: Int,
) : () -> Unit {
    /**
     * The fragment uses kind 4 for load-more, and it reaches the else branch.
     */
    override fun invoke() {
        val fragment = fragment
        when (kind) {

            0 -> {
                fragment.getViewModel().let { viewModel ->
                    val postId = (fragment.postMenu?.post as PostModel?)?.id ?: ""
                    val callback = CollectionActionHandler(fragment, 2)
                    // The scope is built with ErrorDroppingSuspendLambda and a failure callback
                    // that wraps the same CollectionActionHandler the block receives.
                    viewModel.launchInBackground(
                        coroutineScope = viewModel.createViewModelScope(
                            false,
                            ErrorDroppingSuspendLambda(2, null),
                            PostMenuFailureCallback(23, callback)
                        ),
                        block = UpdatePostInList(viewModel, postId, callback, null)
                    )
                }
            }

            1 -> {
                fragment.getViewModel().reloadData()
            }

            2 -> {
                fragment.getViewModel().let { viewModel ->
                    val postId = (fragment.postMenu?.post as PostModel?)?.id ?: ""
                    // Only an explicit true passes the == true check, so a missing menu or post
                    // sends false.
                    val replyAllowed = (fragment.postMenu?.post as PostModel?)?.replyAllowed == true
                    val callback = DetailLambda(26)
                    viewModel.launchInBackground(
                        coroutineScope = viewModel.createViewModelScope(
                            false,
                            ErrorMessageFunction(viewModel, null),
                            PostMenuFailureCallback(25, callback)
                        ),
                        block = ReplyAllowedCoroutine(replyAllowed, viewModel, postId, callback)
                    )
                }
                // The popup is dismissed right after the launch, without waiting for the coroutine
                // to finish.
                fragment.postMenu?.let { (it.window as PopupWindow).dismiss() }
            }

            3 -> {
                // Opens the collection list if header items exist; otherwise offers to create a
                // collection, and confirming reloads the data.
                if (fragment.getViewModel().headerItems.value.isNotEmpty()) {
                    CollectionsDetailFragment().showDialog(fragment.childFragmentManager)
                } else {
                    CollectionsBottomSheet().apply {
                        onCloseCallback = MyChannelAction(fragment, 1)
                    }.showDialog(fragment.childFragmentManager)
                }
            }

            else -> {
                fragment.getViewModel().loadMoreHeaderItems()
            }
        }
    }


}
