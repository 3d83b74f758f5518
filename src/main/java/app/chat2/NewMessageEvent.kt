/*
 * Event that carries a chat message, which may be null, and prints a shortened name from toString.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

data class NewMessageEvent(val localChatMessageModel: LocalChatMessageModel?) : ChatEvent() {
    override fun toString(): String = "NewMessage(localChatMessageModel=$localChatMessageModel)"
}
