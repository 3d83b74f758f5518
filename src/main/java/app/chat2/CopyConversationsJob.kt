/*
 * Publishes copies of the given conversations, then their count, to the view model's state flows.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

class CopyConversationsJob(
    private val vm: ConversationViewModel,
    private val items: List<LocalConversationsModel>,
) {
    suspend fun run() {
        vm.avatarUrlState.emit(items.map { it.copy() })
        vm.unreadCountState.emit(items.size)
    }
}
