package app.chat2

import kotlinx.coroutines.CoroutineScope

/**
 * After a chat menu action, emits a copy of the open conversation, as the list copiers beside it
 * do for their lists.
 */
class CopyConversationLambda(
    private val owner: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.conversationState.emit(owner.conversationState.value?.copy())
    }
}
