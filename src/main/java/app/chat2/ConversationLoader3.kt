/*
 * Acts as a suspend function of a CoroutineScope, so it can serve directly as a coroutine body,
 * and the scope is ignored. load empties and publishes the page buffer and resets paging to page
 * 1. It then makes two repository requests in turn: one keyed by the space owner's id, which feeds
 * conversationState, and one for the chat, whose thread id it keeps.
 */
package app.chat2

import app.remote.calls.ConversationRequestCall
import app.cache.ChatCacheMapper
import app.core2.withRepository
import app.remote.calls.memberRequest
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ConversationThreadModel
import com.drasavio.android.model.ServerConversationsModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clears the page buffer, reloads the conversation and stores the id of its thread. */
internal class ConversationLoader3(private val viewModel: ChatViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the chat's reload click (FragmentClickListenerLibraryKinds kind 0) hands to launchInBackground. */
    constructor(viewModel: ChatViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val isSystem = ChatViewModel.popupOptions
        viewModel.pageBuffer.clear()
        viewModel.eventBuffer.send(viewModel.pageBuffer.toList())
        // Falls back to 0 when the space is not a ChannelInformModel, has no owner id, or has an
        // id that is not numeric, since toLong then throws.
        val ownerId = try {
            (viewModel.space.value as? ChannelInformModel)?.let {
                it.ownerId?.toLong()
            } ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        viewModel.pageIndex = 1
        val conversation = (viewModel.chatRepository.withRepository { viewModel.chatRepository.memberRequest(ownerId) }.data as ServerConversationsModel?)
            ?.let { ChatCacheMapper.toLocalConversationsModel(it) }
        viewModel.conversationState.emit(conversation)
        // threadId becomes null when this response has no data.
        val query = viewModel.chatRepository.runRequest(
            ConversationRequestCall(viewModel.chatId, viewModel.chatRepository)
        ).data as ConversationThreadModel?
        viewModel.threadId = query?.id
    }
}
