package app.feed6

import app.base.BaseViewModel
import app.base.isPaidActionAvailableOrDefault
import app.remote.calls.purchaseAction
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.model.PostUserReactionModel
import app.core2.CoroutineBuilders
import app.remote.calls.CreatePostRepliesRequest
import app.remote.calls.PurchaseProductAction
import app.remote.calls.getBalance
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import posting.PostingState

/**
 * The video player's reply to its post, as the post detail's CreateReplySuspend sends one: a reply
 * in a paid space is bought first (its cost in stars, 1 when the space gives none); the posting
 * state tells the screen's banner how it went, and the shown post counts the new reply.
 */
suspend fun postReply(viewModel: PostViewModel, body: CreatePostRepliesBody) {
    viewModel.postingState.value = PostingState.Posting
    try {
        val post = viewModel.postState.value as PostModel?
        val channel = post?.channel ?: body.post?.channel
        val isPostOwner = (post ?: body.post)?.isOwner == true
        if (BaseViewModel.isPaidActionAvailable(channel, isPostOwner, body.reply?.isOwner == true)) {
            val purchaseBody = PurchaseActionBody(
                metadata = Metadata(body.postChannelId ?: ""),
                quantity = channel?.paidInteractionCost?.toInt() ?: 1
            )
            CoroutineBuilders.runSuspend(viewModel.session, PurchaseProductAction(purchaseBody, viewModel.session, null))
        }
        val postId = post?.id ?: body.post?.id ?: ""
        val repository = viewModel.dataSource
        CoroutineBuilders.runSuspend(repository, CreatePostRepliesRequest(repository, postId, body, null))
        viewModel.postingState.value = PostingState.Posted
    } catch (e: Exception) {
        viewModel.postingState.value = PostingState.PostingError(e.message)
    }
}

/** Loads the shown post again, so its counts are current after the screen comes back. */
suspend fun reloadPost(viewModel: PostViewModel) {
    val postId = (viewModel.postState.value as PostModel?)?.id ?: return
    (viewModel.dataSource.getPostDetail(postId).data as PostModel?)?.let { viewModel.postState.value = it }
}

/** Loads the user's star (TVS) balance again; a failed load leaves it as it was. */
suspend fun loadStarBalance(viewModel: PostViewModel) {
    val info = viewModel.session.getBalance().data
    info?.balances?.lastOrNull { it.amountCurrency == "TVS" }?.let { viewModel.starBalance.value = it }
}

/**
 * The video player's reaction to its post, as the feed's toggleLike sends one: in a paid space
 * the reaction's cost is bought first; the shown post then holds the user's reaction.
 */
suspend fun reactToPost(viewModel: PostViewModel, post: PostModel) {
    if (viewModel.isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)) {
        val cost = post.channel?.paidInteractionCost ?: 1L
        viewModel.session.purchaseAction(
            PurchaseActionBody(metadata = Metadata(post.channel?.id.orEmpty()), quantity = cost.toInt())
        )
    }
    viewModel.dataSource.reactToPost(post.id.orEmpty(), CreatePostReactionBody())
    viewModel.postState.value = post.copy(
        reactionCount = (post.reactionCount ?: 0L) + 1L,
        userReaction = PostUserReactionModel()
    )
}
