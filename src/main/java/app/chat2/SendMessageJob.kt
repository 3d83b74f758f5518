/*
 * Sets the forwarded message state to the given message model.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun ChatViewModel2.sendMessage(message: LocalChatMessageModel) {

    forwardMessage.value = message
}
