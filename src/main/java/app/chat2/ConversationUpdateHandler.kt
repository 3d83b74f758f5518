/*
 * Applies a loaded conversation to a chat view model chosen by kind: kinds 0 and 1 cast the target
 * to ChatViewModel2, and any other value casts it to ChatViewModel. Each branch stores the
 * conversation id, with null becoming an empty string, and points the data source at that id. It
 * then derives a numeric status from the conversation flags and launches a worker in the view
 * model's lifecycle scope, passing notify through unchanged. Kinds 0 and 1 differ only in the
 * worker they start.
 */
package app.chat2

import app.base.BaseViewModel
import app.base.PagedListViewModel2
import com.drasavio.android.model.LocalConversationsModel
import kotlinx.coroutines.launch

class ConversationUpdateHandler(
    val target: PagedListViewModel2,
    val notify: Boolean,
    val kind: Int
) : Function1<LocalConversationsModel, Unit> {

    override fun invoke(model: LocalConversationsModel) {
        when (kind) {
            0 -> {
                val convo = model
                // kind must match the target's real class, otherwise this cast throws
                // ClassCastException.
                val v = target as ChatViewModel2
                val newId = convo.id ?: ""
                v.conversationId = newId
                (v.chatDataSource as DmManagerImpl).setCurrentConversation(newId)

                val restricted = convo.blocked == true
                // Flags are checked in priority order, so if blocked and blocking are both true
                // the state is 3, not 7; a null blocked or blocking counts as unset, and only an
                // explicit active == false gives 4.
                val state = if (restricted) 3
                            else if (convo.blocking == true) 7
                            else if (convo.active == false) 4
                            else if (convo.latestMessage == null) 6
                            else 8
                v.chatStatus.value = state

                v.launchInLifecycleScope(v, ConversationUpdateWorker(v, convo, notify, null))
                // For a new chat, messages are loaded right after the worker is launched.
                if (v.isNewChat) v.loadMessages()
            }
            1 -> {
                val convo = model
                val v = target as ChatViewModel2
                val newId = convo.id ?: ""
                v.conversationId = newId
                (v.chatDataSource as DmManagerImpl).setCurrentConversation(newId)

                val restricted = convo.blocked == true
                val state = if (restricted) 3
                            else if (convo.blocking == true) 7
                            else if (convo.active == false) 4
                            else if (convo.latestMessage == null) 6
                            else 8
                v.chatStatus.value = state

                v.launchInLifecycleScope(v, ConversationRefreshWorker(v, convo, notify, null))
                if (v.isNewChat) v.loadMessages()
            }
            else -> {
                val convo = model
                val v = target as ChatViewModel
                val newId = convo.id ?: ""
                v.chatId = newId
                v.conversationState.value = convo
                // threadId becomes null when the conversation has no latest message.
                v.threadId = convo.latestMessage?.threadId
                v.loadHistory()
                val scope = v.createViewModelScope()
                // Unlike the lifecycle-scope workers, this load runs in a scope created here.
                scope.launch { v.loadConversationCoroutine() }
                // Passes the chatId just assigned, so the repository and view model agree on the
                // id.
                v.repository.setCurrentConversation(v.chatId)

                // Same state order as the other branches, but written to groupState instead of
                // chatStatus.
                val restricted = convo.blocked == true
                if (restricted) {
                    v.groupState.value = 3
                } else {
                    val cstate = if (convo.blocking == true) 7
                                 else if (convo.active == false) 4
                                 else if (convo.latestMessage == null) 6
                                 else 8
                    v.groupState.value = cstate
                }

                v.launchInLifecycleScope(v, MessageSyncWorker(convo, v, notify, null))
            }
        }
    }
}
