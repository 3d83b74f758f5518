/*
 * Refreshes the current conversation using the id of its first cached message with a non-empty id,
 * or an empty id when there is none, then resends pending messages.
 */
package app.chat2

import app.chat2.DmManagerImpl
import kotlinx.coroutines.CoroutineScope

internal class LoadLastMessageCoroutine(
    private val repository: DmManagerImpl,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(launchScope: CoroutineScope) {
        with(receiver = repository) {
            refreshConversationById(
                messageId = messageCache.getMessages(currentConversationId ?: "")?.filter { it.id?.isNotEmpty() == true }?.firstOrNull()?.id ?: "",
            )
            resendPendingMessages(this@LoadLastMessageCoroutine.scope)
        }
    }
}
