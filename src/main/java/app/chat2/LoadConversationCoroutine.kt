/*
 * Loads the paged conversation list for chatId and emits it to _participants. Only when that page
 * is null or empty does it make a second request for the single conversation thread and store its
 * id in threadId.
 */
package app.chat2

import app.remote.calls.ConversationRequestCall
import app.remote.calls.FetchPagedLambda
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.ConversationThreadModel

suspend fun ChatViewModel.`loadConversationCoroutine`() {
    val messageRepository = this.`chatRepository`
    val response =
        messageRepository.`runRequest`(`FetchPagedLambda`(`chatId`, messageRepository, null))
    val messages = (response.`data` as BaseListDataResponse<ConversationThreadModel>?)?.`results`
    // A second request whose data is null sets threadId to null.
    if (messages.isNullOrEmpty()) {
        val messageRepository = this.`chatRepository`
        val threadResponse =
            messageRepository.`runRequest`(`ConversationRequestCall`(`chatId`, messageRepository, null))
        this.`threadId` = (threadResponse.`data` as ConversationThreadModel?)?.`id`
    }
    // A missing page still emits an empty list, so collectors receive a value either way.
    _participants.emit(messages ?: emptyList())
}
