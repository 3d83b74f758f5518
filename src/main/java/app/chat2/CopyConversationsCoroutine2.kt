/*
 * Sends a list of copies of the given conversations, made one by one with copy(), to
 * contactNameState. It then reads the unread conversations from sessionStore and passes them to a
 * CopyConversationsJob launched in the lifecycle scope.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel
import app.base.launchInLifecycleScope

internal suspend fun ConversationViewModel.copyConversationsCoroutine2(
    model: List<LocalConversationsModel>
) {
    val conversations = mutableListOf<LocalConversationsModel>()
    for (conversation in model) {
        conversations.add(conversation.copy())
    }
    contactNameState.emit(conversations)
    val contacts = sessionStore.getUnreadConversations()
    launchInLifecycleScope(this) { CopyConversationsJob(this@copyConversationsCoroutine2, contacts).run() }
}
