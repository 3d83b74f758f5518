package app.posts

import app.feed.PostListViewModel
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import com.drasavio.android.model.PostModel
import unlock.unlock

/**
 * The home feed's like of [post] (FeedUpdateJob): [unlock.unlock] with the same arguments, buying the channel's
 * interaction first where it charges; [onDenied] runs when [balance] does not cover it, and the liked post
 * replaces its row in the list.
 */
suspend fun PostListViewModel.submitPost(
    repository: PostRepository,
    purchaseManager: PurchaseManager,
    liked: Boolean,
    post: PostModel,
    balance: Double,
    onDenied: () -> Unit
) = unlock(repository, purchaseManager, liked, post, balance, null, onDenied) { replacePost(it) }
