/*
 * Follows the selected chat's channel, passes the reply to currentChat, then syncs DM messages
 * starting from the channel owner's id.
 */
package app.chat2

import app.remote.calls.followChannel

internal class ChannelOwnerLoader2(
    private val viewModel: ChatViewModel,
    private val defaultSlug: String
) {
    suspend fun load() {
        val repo = viewModel.chatRepository
        val chatView = viewModel.selectedChatView.a.value
        // A null or empty channelSlug falls back to defaultSlug.
        val slug = chatView?.channelSlug?.ifEmpty { defaultSlug } ?: defaultSlug

        val response = repo.followChannel(slug)
        val channelInfo = response.data
        viewModel.currentChat.k(channelInfo)

        // Missing channel info or a non-numeric ownerId yields 0L instead of throwing.
        val ownerId = try {
            channelInfo?.ownerId?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        (viewModel.chatConnector as DmManagerImpl).syncMessagesSince(
            ownerId,
            ChatViewModel3(viewModel, 4),
            ErrorCallback(viewModel, true, 2)
        )
    }
}
