/*
 * Emits the given conversation list unchanged to the owner's avatarUrlState; unlike
 * CopyConversationsLambda, collectors get the caller's own list.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

internal class EmitConversationsLambda(
    private val owner: ConversationViewModel,
    private val conversations: List<LocalConversationsModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state =
            owner.avatarUrlState

        state.emit(conversations)
    }
}
