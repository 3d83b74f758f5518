package app.payment

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import app.prefs.SharedPrefsStore
import app.remote.calls.PostRepository
import app.remote.calls.PurchaseManager
import app.remote.calls.purchaseAction

/**
 * The paid step before acting on a reply of [post] (ReplyPurchaseAction): with [skipReaction] nothing is
 * charged; otherwise the channel's paid-interaction cost is charged through [session] when [balance]
 * covers it (or the user is premium), then [onReady] runs; a short balance calls [onInsufficient].
 */
suspend fun PostRepository.observeSession(
    session: PurchaseManager,
    balance: Double,
    skipReaction: Boolean,
    post: PostModel?,
    reply: PostReplyModel?,
    onReady: () -> Unit,
    onInsufficient: () -> Unit,
) {
    if (skipReaction) {
        onReady()
        return
    }
    val cost = (post?.channel?.paidInteractionCost ?: 1L).toInt()
    if (balance < cost && !SharedPrefsStore.instance.isTeviPremium()) {
        onInsufficient()
        return
    }
    session.purchaseAction(PurchaseActionBody(metadata = Metadata(reply?.id ?: ""), quantity = cost))
    onReady()
}
