/*
 * Invoking it loads chat messages through the ChatRepository api, passing channelId as the only
 * argument.
 */
package app.remote.calls

class LoadCall(
    private val channelId: String,
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke(): Any {
        return chatRepository.api.getChatMessagesByUrl(channelId)
    }
}
