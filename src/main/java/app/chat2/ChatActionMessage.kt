/*
 * A chat event carrying an optional socket chat action model.
 */
package app.chat2

import com.drasavio.android.model.SocketChatActionMessageModel

data class ChatActionMessage(
    val socketChatActionMessageModel: SocketChatActionMessageModel?,
) : ChatEvent()
