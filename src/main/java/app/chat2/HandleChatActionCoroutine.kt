package app.chat2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Follows a shown chat action (typing, uploading a photo): the action row is hidden again five
 * seconds later unless a newer action restarts it first, as DelayedResetTask does for the indicator.
 */
internal class HandleChatActionCoroutine(private val viewModel: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        viewModel.actionVisibility.value = false
    }
}
