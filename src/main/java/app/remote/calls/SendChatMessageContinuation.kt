/*
 * Sends a chat message body to a channel uid through the repository's API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.ChatMessageBody

internal suspend fun sendChatMessage(
    repo: ChatRepository,
    channelUid: String,
    body: ChatMessageBody
) = repo.api.sendChatMessage(channelUid, body)
