/*
 * Chat event pairing a local chat message with a string key, printed as BindMessage with both
 * fields.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

data class BindMessageEvent(
    val message: LocalChatMessageModel,
    val keyEvent: String,
) : ChatEvent() {
    override fun toString(): String = "BindMessage(message=$message, keyEvent=$keyEvent)"
}
