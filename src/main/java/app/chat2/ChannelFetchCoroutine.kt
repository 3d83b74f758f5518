/*
 * Marks the presenter as loading, then loads its conversation's messages through ChannelApi and
 * hands the response to MessagesResponseHandler.
 */
package app.chat2

import api.ChannelApi

internal class ChannelFetchCoroutine(
    private val presenter: ChatViewModel2
) {
    suspend fun fetch() {
        presenter.updateLoadState()
        val convId = presenter.conversationId
        val response = ChannelApi.loadMessages(presenter.remoteRepository, convId, null)
        response.suspendResult(MessagesResponseHandler(presenter))
    }
}
