/*
 * Chat event carrying a possibly null socket update message.
 */
package app.chat2

import com.drasavio.android.model.SocketChatUpdateMessageModel

data class UpdateMessage(
    val localChatMessageModel: SocketChatUpdateMessageModel?
) : ChatEvent()
