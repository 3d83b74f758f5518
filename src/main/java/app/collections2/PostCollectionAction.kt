package app.collections2

import app.feed.CallbackAdapter
import app.post2.CreatePostViewModel
import app.share.ShareSheetFactory
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity

class PostCollectionAction(
    private val activity: PostCollectionsDetailActivity,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> {
                val viewModelRef = activity.viewModel()
                // A missing post gives an empty id, which is still sent to the request.
                val postId = activity.post?.id.orEmpty()
                // Passes the current setting; SetReplyAllowedSuspend sends its negation, so this
                // toggles.
                val flag = activity.post?.replyAllowed == true
                val callback = SettingsDialogFragment(1)
                val scope = viewModelRef.launchInBackground(false, PostRequestStart(viewModelRef, null), CallbackAdapter(7, callback))
                viewModelRef.launchSafe(scope) {
                    SetReplyAllowedSuspend(flag, viewModelRef, postId, callback)
                }
                // Dismisses right away, without waiting for the request to finish.
                activity.bindingHolder?.dismiss()
            }

            1 -> {
                activity.viewModel().reloadFromStart()
                activity.initialized = true
            }

            2 -> {
                activity.viewModel().reloadFromStart()
                activity.initialized = true
            }

            3 -> {
                // Result code 100 is set before the back button click so the caller receives it
                // when the screen closes.
                activity.setResult(100)
                activity.binding?.appBar?.btnLeft?.performClick()
            }

            4 -> {
                val viewModelRef = activity.viewModel()
                val postId = activity.post?.id.orEmpty()
                val callback = PostCollectionsCallback(activity, 3)
                val scope = viewModelRef.launchInBackground(false, RequestStart(2, null), CallbackAdapter(10, callback))
                viewModelRef.launchSafe(scope) {
                    UpdatePostInListSuspend(viewModelRef, postId, callback)
                }
            }

            else -> {
                // Throws if detailViewModel does not hold a CreatePostViewModel; a null editing
                // post shares an empty id.
                val editingPost = (activity.detailViewModel.value as CreatePostViewModel).editingPost.value
                ShareSheetFactory.newInstance(editingPost?.id.orEmpty(), false, source = "collection")
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
