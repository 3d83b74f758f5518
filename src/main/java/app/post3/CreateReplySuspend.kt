/*
 * Sends a new reply for the post held in the view model and charges for it first when the channel
 * requires payment. A placeholder event goes out first. Then the optional purchase, image upload,
 * HTML processing and create request run in order, each suspending until it finishes. Afterwards
 * the post's reply count goes up by one and the reply body is reset. A PostListItem with the new
 * reply, or an EndListItem, then replaces the placeholder.
 */
package app.post3

import app.base.BaseViewModel
import app.core2.CoroutineBuilders
import app.base.createViewModelScope
import app.post2.EndListItem
import app.post2.PlaceholderListItem
import app.post2.PostListItem
import app.prefs.SharedPrefsStore
import app.remote.calls.CreatePostRepliesRequest
import app.remote.calls.PurchaseProductAction
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostReplyModel

suspend fun CreateReplySuspend(
    viewModel: PostDetailViewModel,
    body: CreatePostRepliesBody,
    onComplete: (() -> Unit)?,
) {
    viewModel.navigationEvents.emit(PlaceholderListItem.instance)
    val postChannelId = body.postChannelId
    val channel = body.post?.channel
    val isPostOwner = if (body.post != null) body.post?.isOwner == true else false
    val isOwner2 = body.reply?.isOwner == true
    // Replies in paid channels cost stars unless the user is premium
    if (BaseViewModel.isPaidActionAvailable(channel, isPostOwner, isOwner2)) {
        // Cost falls back to 1 when the channel or its cost is missing. With cost 5 and balance 3,
        // a non-premium user takes the shortage branch and no reply is sent.
        val actionCost = body.post?.channel?.paidInteractionCost?.toInt() ?: 1
        val currentBalance = viewModel.balanceFlow.value.amount
        // Premium users skip this shortage check, so they reach the purchase call even when their
        // balance is below the cost.
        if (currentBalance < actionCost && !SharedPrefsStore.isTeviPremium()) {
            if (onComplete != null) {
                onComplete.invoke()
            }
            // The placeholder is cleared, as the reply thread's send does on a shortage.
            viewModel.launchInLifecycleScope(viewModel) { viewModel.navigationEvents.emit(EndListItem.instance) }
            return
        } else {
            // A null channel id becomes an empty string in the purchase metadata. The purchase
            // completes before any upload or reply request.
            val purchaseBody = PurchaseActionBody(
                metadata = Metadata(postChannelId ?: ""),
                quantity = actionCost
            )
            val purchaseRepository = viewModel.userSession
            val _result = PurchaseProductAction(purchaseBody, purchaseRepository, null)
            CoroutineBuilders.runSuspend(purchaseRepository, _result)
        }
    }
    val organizeMaxlines = body.imageFiles
    // The images sent are the result of uploading imageFiles, replacing whatever the body held
    // before.
    body.images = PostDetailViewModel.uploadImages(viewModel, organizeMaxlines)
    val processingService = viewModel.preferenceStore
    val appPracticeGuide = body.text
    val listLinkDetected = body.listLinkDetected
    val processedHtml = processingService.processHtmlContent(
        appPracticeGuide,
        listLinkDetected,
        viewModel.createViewModelScope()
    )
    body.htmlText = processedHtml
    // When HTML was produced, the plain text is dropped so that only one form of the text is sent.
    if (!body.htmlText.isNullOrEmpty()) body.text = null
    val existingPostId = viewModel.postState.value?.id ?: ""

    viewModel.currentPostId = existingPostId
    // With no post in state the id is empty, and the body's own post id is used instead.
    val targetPostId = existingPostId.ifEmpty { body.post?.id ?: "" }
    val repo = viewModel.postRepository
    val _result2 = CreatePostRepliesRequest(repo, targetPostId, body, null)
    val created = CoroutineBuilders.runSuspend(repo, _result2)
    val reply = created.data as PostReplyModel?
    val oldPost = viewModel.postState.value
    // A missing reply count counts as 0, so null becomes 1 and 4 becomes 5. With no post in state
    // the updated post stays null.
    val updatedPost = oldPost?.copy(
        replyCount = (oldPost.replyCount ?: 0L) + 1L
    )
    viewModel.isLoaded = true
    viewModel.postState.value = updatedPost
    // The body is replaced so the next reply starts empty.
    viewModel.replyBody = CreatePostRepliesBody()
    if (reply != null) {
        viewModel.navigationEvents.emit(PostListItem(updatedPost, listOf<PostReplyModel>(reply)))
    } else {
        viewModel.navigationEvents.emit(EndListItem.instance)
    }
}
