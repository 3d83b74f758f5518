/*
 * Event that asks for the given chat message to be sent again.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

data class ReSendMessageEvent(val message: LocalChatMessageModel) : ChatEvent() {
    override fun toString(): String = "ReSendMessage(message=$message)"
}
