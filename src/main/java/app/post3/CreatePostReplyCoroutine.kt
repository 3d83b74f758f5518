/*
 * Sends a reply to a post after emitting a placeholder event. When a paid action applies, it
 * checks the balance and invokes PurchaseProductAction before uploading images, setting the
 * language and building HTML text for CreatePostReplyCall. A short balance or a null reply ends
 * with an EndListItem event, and a new reply goes first into pendingReplies.
 */
package app.post3

import app.base.BaseViewModel
import app.base.createViewModelScope
import app.base.launchInLifecycleScope
import app.post2.EndListItem
import app.post2.PlaceholderListItem
import app.post2.PostListItem
import app.prefs.SharedPrefsStore
import app.remote.calls.CreatePostReplyCall
import app.remote.calls.PurchaseProductAction
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody

internal suspend fun PostDetailViewModel.createPostReply(
    body: CreatePostRepliesBody, onInsufficientBalance: (() -> Unit)?
) {
    navigationEvents.emit(PlaceholderListItem.instance)
    if (BaseViewModel.isPaidActionAvailable(body.post?.channel, body.post?.isOwner == true, body.reply?.isOwner == true)) {
        // A missing cost counts as 1, and the Long is narrowed to Int.
        val interactionCost = (body.post?.channel?.paidInteractionCost ?: 1L).toInt()
        // When isTeviPremium is true, the balance check is skipped and the purchase still runs.
        if (balanceFlow.value.amount < interactionCost && !SharedPrefsStore.instance.isTeviPremium()) {
            onInsufficientBalance?.invoke()
            launchInLifecycleScope({
                navigationEvents.emit(EndListItem.instance)
            })
            return
        }
        // An empty channel id falls back to the body's channel id; a missing one stays empty.
        val channelId = body.post?.channel?.id?.let { id -> id.ifEmpty { body.postChannelId ?: "" } }
        val action = PurchaseProductAction(
            PurchaseActionBody(
                metadata = Metadata(channelId ?: ""),
                quantity = interactionCost
            ), userSession
        )
        action()
    }
    val images = uploadImages(body.imageFiles)
    if (images.isNotEmpty()) {
        body.images = images
    }
    body.lang = SharedPrefsStore.instance.getLanguageCode()
    body.htmlText = preferenceStore.processHtmlContent(body.text, body.listLinkDetected, createViewModelScope())
    // When HTML text was produced, the plain text is cleared, so the body carries only the HTML
    // form.
    if (body.htmlText?.isNotEmpty() == true) {
        body.text = null
    }
    val call = CreatePostReplyCall(postRepository, draftText.orEmpty(), body)
    val newReply = call().data
    // replyBody is reset whether or not a reply came back.
    replyBody = CreatePostRepliesBody()
    if (newReply == null) {
        navigationEvents.emit(EndListItem.instance)
        return
    }
    pendingReplies.add(0, newReply)
    // A copy is published, so the state never holds the mutable list itself.
    repliesState.value = pendingReplies.toList()
    navigationEvents.emit(PostListItem(null, emptyList<Any>()))
}
