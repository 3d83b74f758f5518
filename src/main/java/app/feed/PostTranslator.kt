/*
 * Translates one post's text and stores the result in the feed list. When the paid action applies,
 * the balance must cover the channel's cost, or the user must have premium, before the data source
 * is called. Otherwise onInsufficientFunds runs and nothing is translated. The translated text is
 * then set on a copy of the post, which replaces every item with the same id.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope

import app.base.isPaidActionAvailableOrDefault
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.TranslateModel

class PostTranslator(private val viewModel: PostListViewModel, private val post: PostModel, private val balance: Double, private val onInsufficientFunds: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    // The Java caller launches it as a coroutine block.
    override suspend fun invoke(scope: CoroutineScope) { run() }

    suspend fun run() {
        var translated: String? = null
        if (viewModel.isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)) {
            // The cost defaults to 1 when the channel or its cost is null. For example, a balance
            // of 0.5 against a cost of 1 without premium ends in onInsufficientFunds.
            val paidCost = post.channel?.paidInteractionCost ?: 1L
            if (balance >= paidCost || SharedPrefsStore.instance.isTeviPremium()) {
                viewModel.dataSource.cancelPurchase(PurchaseActionBody(metadata = Metadata(beneficialChannelId = post.channel?.id.orEmpty()), quantity = paidCost.toInt()))
            } else {
                onInsufficientFunds?.invoke()
                return
            }
        }
        // The request uses the stored language code and the post id. A null response leaves
        // translated null, which clears translateText on the copy.
        translated = (viewModel.repository.sharePost(post.text.orEmpty(), SharedPrefsStore.instance.getLanguageCode(), post.id.orEmpty(), "post").data as TranslateModel?)?.translatedText
        val final = viewModel.items.value.map {
            if ((it as? PostModel)?.id == post.id) post.copy(translateText = translated) else it
        }
        viewModel.setItems(final.toList())
    }
}
