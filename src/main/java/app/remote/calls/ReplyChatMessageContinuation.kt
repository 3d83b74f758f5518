package app.remote.calls

import com.drasavio.android.data.remote.body.ChatMessageNewBody

/**
 * Unlike sendChatMessage, no channel uid is passed separately; body alone identifies it.
 */
internal suspend fun sendMessage(
    repo: ChatRepository,
    body: ChatMessageNewBody
) = repo.api.sendMessage(body)
