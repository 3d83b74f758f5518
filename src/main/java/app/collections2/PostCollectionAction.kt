/*
 * Runs one action on a PostCollectionsDetailActivity, chosen by kind when invoked: toggling a
 * post's replies, reloading, closing with a result, refreshing a post from the server, or opening
 * the edited post's detail.
 */
package app.collections2

import app.feed.CallbackAdapter
import app.ui.binding.FeedLayoutBinding
import app.post2.CreatePostViewModel
import app.post3.PostDetailFragment
import kotlinx.coroutines.launch
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity

class PostCollectionAction(
    private val activity: PostCollectionsDetailActivity,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            // Sends the inverse of replyAllowed, with a missing post counting as false. Errors go
            // to CallbackAdapter(7) around the same callback, and bindingHolder is dismissed
            // without waiting for the request.
            0 -> {
                val viewModelRef = activity.getViewModel()
                val postId = activity.post?.id.orEmpty()
                val flag = activity.post?.replyAllowed == true
                val callback = PostCollectionsCallback(activity, 1)
                val scope = viewModelRef.safeScope(false, onError = CallbackAdapter(7, callback))
                scope.launch {
                    SetReplyAllowedSuspend(flag, viewModelRef, postId, callback)
                }
                activity.bindingHolder?.dismiss()
            }

            // Kinds 1 and 2 act alike: they reload the list and mark the activity initialized.
            1 -> {
                activity.getViewModel().resetAndLoad()
                activity.initialized = true
            }

            2 -> {
                activity.getViewModel().resetAndLoad()
                activity.initialized = true
            }

            // Sets result code 100 and then clicks the app bar's left button; with a null binding
            // nothing is clicked.
            3 -> {
                activity.setResult(100)
                (activity.binding as FeedLayoutBinding?)?.appBar?.btnLeft?.performClick()
            }

            4 -> {
                val viewModelRef = activity.getViewModel()
                val postId = activity.post?.id.orEmpty()
                val callback = PostCollectionsCallback(activity, 3)
                val scope = viewModelRef.safeScope(false, onError = CallbackAdapter(10, callback))
                scope.launch {
                    UpdatePostInListSuspend(viewModelRef, postId, callback)
                }
            }

            else -> {
                val editingPost = (activity.detailViewModel as CreatePostViewModel).editingPost.value
                PostDetailFragment.newInstance(editingPost?.id.orEmpty(), false, source = "collection")
                    .showSafely(activity.supportFragmentManager)
            }
        }
    }
}
