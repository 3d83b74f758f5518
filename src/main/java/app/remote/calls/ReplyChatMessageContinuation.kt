package app.remote.calls

import com.drasavio.android.data.remote.body.ChatMessageNewBody

/**
 * Unlike sendChatMessage, no channel uid is passed separately; body alone identifies it.
 */
internal suspend fun sendMessage(
    repo: ChatRepository,
    body: ChatMessageNewBody
) = repo.api.sendMessage(body)

/** The call as an object, in the argument order its callers use. */
class ReplyChatMessageContinuation(private val repo: ChatRepository, private val body: ChatMessageNewBody, completion: Any? = null) {
    suspend operator fun invoke() = sendMessage(repo, body)
}
