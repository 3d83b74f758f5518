package app.post3

import app.base.BaseViewModel
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostReplyModel

/**
 * Translates [reply]. When the channel charges for the action, the cost is paid first, or
 * [onInsufficientFunds] is called if the balance does not cover it and the user is not premium.
 */
internal suspend fun replyTranslateCoroutine(
    viewModel: PostDetailViewModel,
    reply: PostReplyModel,
    onInsufficientFunds: (() -> Unit)?,
) {
        val channel = viewModel.postFlow.value?.channel
        if (BaseViewModel.isPaidActionAvailable(channel, viewModel.postFlow.value?.isOwner == true, reply.isOwner)) {
            // The channel's interaction cost, 1 when it has none.
            val paidCost = viewModel.postFlow.value?.channel?.paidInteractionCost ?: 1L
            // Premium users pass even with too little balance; the cost is still sent below.
            if (!(viewModel.balanceFlow.value.amount >= paidCost) && !SharedPrefsStore.instance.isTeviPremium()) {
                onInsufficientFunds?.invoke()
                return
            }
            // amount is narrowed with toInt, so costs above Int range wrap.
            viewModel.userSession.cancelPurchase(
                PurchaseActionBody(
                    metadata = Metadata(reply.ownerChannel?.id.orEmpty()),
                    quantity = paidCost.toInt(),
                )
            )
        }
        // A failed call leaves translatedText null, which is still written into the reply.
        val translatedText =
            viewModel.postRepository.sharePost(
                reply.text.orEmpty(),
                SharedPrefsStore.instance.languageCode,
                reply.id.orEmpty(),
                "reply",
            ).data?.translatedText
        // Without a draft the translation goes into the item list; otherwise the reply's translating
        // flag is cleared where it is shown.
        if (viewModel.draftText.isNullOrEmpty()) {
            // The list is rebuilt with the matching reply replaced; others keep their identity.
            viewModel.setItems(
                viewModel.items.value.map { if (it is PostReplyModel && it.id == reply.id) reply.copy(translateText = translatedText) else it }
                    .toList()
            )
        } else if (viewModel.draftText == reply.id) {
            viewModel.estEarningsState.value = reply.copy(hideTranslate = false)
        } else {
            // The list is replaced in place so other holders of pendingReplies see the change.
            viewModel.pendingReplies.apply {
                val newList = map { if (it.id == reply.id) reply.copy(hideTranslate = false) else it }
                clear(); addAll(newList)
            }
            // A fresh copy is published so state observers see a new list.
            viewModel.repliesState.value = viewModel.pendingReplies.toList()
        }
}
