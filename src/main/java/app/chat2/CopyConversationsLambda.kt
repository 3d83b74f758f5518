/*
 * Maps each conversation through its copy() and emits the new list to the owner's
 * contactNameState, so collectors receive a list that is separate from the caller's.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.CoroutineScope

internal class CopyConversationsLambda(
    private val owner: ConversationViewModel,
    private val conversations: List<LocalConversationsModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val state = owner.contactNameState
        val list = conversations.map { it.copy() }
        state.emit(list)
    }
}
