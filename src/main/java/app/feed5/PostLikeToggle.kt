package app.feed5

import app.base.isPaidActionAvailableOrDefault
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel
import app.remote.calls.bodyOrThrow
import app.remote.calls.purchaseAction

/**
 * Like/unlike a post and update its entry at [position] in the post list. When a paid interaction
 * applies, the cost is purchased first if [balance] covers it or the user is premium; otherwise
 * [onDenied] is called and nothing else happens.
 */
suspend fun PostFeedViewModel.toggleLike(
    post: PostModel,
    position: Int,
    liked: Boolean,
    balance: Double,
    onDenied: (() -> Unit)? = null
) {
    val postId = post.id.orEmpty()
    val channelId = post.channel?.id.orEmpty()
    val existing = postList.getOrNull(position)
    val oldCount = existing?.reactionCount ?: 0L

    if (liked) {
        repository.api.deletePostReaction(postId).bodyOrThrow()
        // Unlike lowers reactionCount by one and clears the reaction; an absent entry at position
        // leaves the list unchanged.
        val optimistic = existing?.copy(reactionCount = oldCount - 1, userReaction = null)
        if (optimistic != null) postList[position] = optimistic
        return
    }
    // Paid actions apply only to likes; the unlike path above returns before any cost is checked
    // or purchased.
    if (isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)) {
        val cost = post.channel?.paidInteractionCost ?: 1L
        // Premium users are charged even when balance is below cost; only non-premium users with
        // too little balance are denied.
        if (balance >= cost || SharedPrefsStore.isPremium()) {
            session.purchaseAction(
                PurchaseActionBody(
                    metadata = Metadata(channelId),
                    quantity = cost.toInt()
                )
            )
        } else {
            // Denial leaves the post list and reaction untouched, since nothing has been sent or
            // changed yet.
            onDenied?.invoke()
            return
        }
    }
    repository.reactToPost(postId, CreatePostReactionBody())
    // Example: a post with reactionCount 4 shows 5 and a fresh reaction after liking.
    val optimistic = existing?.copy(
        reactionCount = oldCount + 1,
        userReaction = PostUserReactionModel()
    )
    if (optimistic != null) postList[position] = optimistic
}
