/*
 * Translates a post's text into the user's stored language and writes the result into the
 * translateText of postState, first charging the channel's paid-interaction cost when such an
 * action applies. If the balance is below the cost and the user lacks the premium flag, onComplete
 * runs and no translation is requested. TranslatePostBlock wraps the action as a suspend block
 * that takes a CoroutineScope.
 */
package app.post3

import app.prefs.SharedPrefsStore
import com.drasavio.android.data.remote.body.Metadata
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.TranslateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.base.isPaidActionAvailableOrDefault

internal class TranslatePostAction(private val viewModel: PostDetailViewModel, private val post: PostModel, private val onComplete: (() -> Unit)?) {
    suspend operator fun invoke() {
        // Paid interaction: charge the channel's cost before translating
        if (viewModel.isPaidActionAvailableOrDefault(post.channel, post.isOwner == true)) {
            // A channel with no set cost is charged 1; with a cost of 5, an amount of 5 or more
            // passes the check.
            val price = post.channel?.paidInteractionCost ?: 1L
            val hasBalance = (viewModel.balanceFlow.value as BalanceModel).amount >= price
            if (!hasBalance && !SharedPrefsStore.instance.isTeviPremium()) {
                onComplete?.invoke()
                return
            }
            // The charge is sent with the cost converted to Int as the quantity, keyed to the
            // channel id.
            viewModel.userSession.cancelPurchase(
                PurchaseActionBody(metadata = Metadata(post.channel?.id ?: ""), quantity = price.toInt())
            )
        }

        val text = post.text ?: ""
        val lang = SharedPrefsStore.instance.getLanguageCode()
        val id = post.id ?: ""
        val response = viewModel.postRepository.sharePost(text, lang, id, "post")
        val translate = response.data as TranslateModel?
        viewModel.postState.value = viewModel.postState.value?.copy(translateText = translate?.translatedText)
        // Waits 500 ms before returning; onComplete is not invoked on this path.
        delay(500)
    }
}

/** TranslatePostAction as the block that PostShareAction launches. */
class TranslatePostBlock(private val viewModel: PostDetailViewModel, private val post: PostModel, private val onComplete: (() -> Unit)?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds a new TranslatePostAction each time the block runs, without using the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = TranslatePostAction(viewModel, post, onComplete)()
}
