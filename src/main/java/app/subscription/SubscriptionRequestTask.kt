package app.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The stargazer subscription that StargazerAction kind 0 sends once the viewer confirms: the
 * channel [channelSlug] with the sheet's [eventCode], through the membership repository's
 * VIP-pass request. [onDone] (StargazerAction kind 1, which closes the sheet) runs on the main
 * thread when the request has answered.
 */
class SubscriptionRequestTask(
    private val viewModel: ModerationViewModel,
    private val channelSlug: String,
    private val eventCode: String,
    private val onDone: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.sendMessage(channelSlug, eventCode)
        withContext(Dispatchers.Main) { onDone() }
    }
}
