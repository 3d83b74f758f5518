package app.chat2

import app.remote.calls.ConversationRequestCall
import app.remote.calls.FetchPagedLambda
import com.drasavio.android.model.ConversationThreadModel

/**
 * Emits the fetched page's results; when that page is null or empty, the conversation thread is
 * fetched instead so threadId is set for an empty chat.
 */
suspend fun ChatViewModel.`loadConversationCoroutine`() {
    val messageRepository = this.`messageRepository`
    val response =
        messageRepository.`runRequest`(`FetchPagedLambda`(`chatId`, messageRepository, null))
    val messages = response.`data`?.`results`
    if (messages.isNullOrEmpty()) {
        val messageRepository = this.`messageRepository`
        val threadResponse =
            messageRepository.`runRequest`<ConversationThreadModel>(`ConversationRequestCall`(`chatId`, messageRepository, null))
        this.`threadId` = threadResponse.`data`?.`id`
    }
    participants.emit(messages ?: emptyList())
}
