package app.feed7

import app.base.isPaidActionAvailableOrDefault
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import app.prefs.SharedPrefsStore
import app.remote.calls.purchaseAction

/**
 * Translates a post:
 * 1. Charges the paid action first when the channel requires it
 * 2. Replaces the post in the feed list with its translated copy
 *
 * @param post
 * @param onInsufficientBalance called instead of translating when the balance is too low
 */
internal suspend fun PostFeedViewModel.translatePost(post: PostModel,  onInsufficientBalance: (() -> Unit)?) {
    // The charge applies only when the channel requires a paid action for this user.
    if (isPaidActionAvailableOrDefault(post.channel, post.isOwner==true)) {
        // Cost defaults to 1 when the channel has none. Premium users pass whatever their balance;
        // with balance 0 and cost 1, others get onInsufficientBalance and nothing is translated.
        val canUseTranslate = (post.channel?.paidInteractionCost
            ?: 1L).let {
            balanceStateFlow.value.amount >= it ||
                    SharedPrefsStore.isTeviPremium()
        }
        if (!canUseTranslate) {
            onInsufficientBalance?.invoke()
            return
        } else {
            // Use paid action API
            accountStore.purchaseAction(
                PurchaseActionBody(
                    metadata = Metadata(post.channel?.id ?: ""),
                )
            )
        }
    }
    // Runs after any charge succeeds; if purchaseAction throws, no translation request is made.
    postApi.sharePost(post.text ?: "",
        SharedPrefsStore.getLanguageCode(),
        post.id ?: "", "post")
        .let { response ->
            val translatedPost = post.copy(translateText = response.data?.translatedText)
            // Every list entry with the same id gets the translated copy, and the pager is updated
            // too so both sources agree.
            allData.apply {
                setItems(this.map {
                    if (it.id == post.id) translatedPost else it
                }.toMutableList())
            }
            postPager.savePostToCache(translatedPost)
        }

}
