/*
 * Handles a translate action on one post. When the channel requires payment, it checks the balance
 * and buys the action, and only then requests a translation and swaps the translated copy into the
 * list. invoke only forwards to translate, so the launched coroutine runs these steps in order.
 */
package app.space

import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import app.prefs.SharedPrefsStore
import app.base.isPaidActionAvailableOrDefault
import app.remote.calls.purchaseAction
import kotlinx.coroutines.CoroutineScope

/**
 * Charges for a paid interaction when the channel requires it, then loads a translation
 * of the given post and updates the list item.
 */
internal class PostTranslator(
    private val viewModel: PostViewModel,
    private val post: PostModel,
    private val onInsufficientBalance: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    /** The block that PostActionHandler launches. */
    override suspend fun invoke(scope: CoroutineScope) = translate()

    suspend fun translate() {
        // A null isOwner counts as not the owner, because of the == true comparison.
        val shouldCharge = viewModel.isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)
        if (shouldCharge) {
            // A missing channel or cost prices the action at 1.
            val price = post.channel?.paidInteractionCost ?: 1L
            val hasBalance = viewModel.balanceFlow.value.amount >= price
            // With cost 5 and a balance of 3, a non-premium user gets the callback and the method
            // returns with no purchase and no translation. A TeviPremium user goes on to the
            // purchase even with a low balance.
            if (!hasBalance && !SharedPrefsStore.isTeviPremium()) {
                onInsufficientBalance?.invoke()
                return
            }
            // The quantity is the price converted to Int.
            viewModel.userRepository.purchaseAction(
                PurchaseActionBody(
                    metadata = Metadata(post.channel?.id.orEmpty()),
                    quantity = price.toInt(),
                ),
            )
        }
        val transRes = viewModel.postRepository.sharePost(
            post.text.orEmpty(),
            SharedPrefsStore.getLanguageCode(),
            post.id.orEmpty(),
            "post",
        )
        // A missing response body gives null, and that null is stored as the translation.
        val translated = transRes.data?.translatedText
        // Items are matched by id. The replacement is a copy of the post passed in, not of the
        // current list item, and a new list is handed to setItems.
        viewModel.setItems(
            viewModel.items.value.map { item ->
                if (item is PostModel && item.id == post.id) post.copy(translateText = translated) else item
            }.toMutableList(),
        )
    }
}
