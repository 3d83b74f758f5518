/*
 * Sends a request through the ChatRepository api, wrapping targetId in a one-element list and
 * passing phone as is.
 */
package app.remote.calls

class SendRequestCall(
    private val chatRepository: ChatRepository,
    private val targetId: String,
    private val phone: String,
    private val chatId: String?
) {
    suspend operator fun invoke(): Any {
        // A null chatId is sent as null rather than as an empty list, and the second argument is
        // always null.
        return chatRepository.api.sendRequest(listOf(targetId), null, phone, chatId?.let { listOf(it) })
    }
}
