/*
 * Chat event carrying a nullable message model, printed under the ReactMessage label.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

data class ReactMessageEvent(val socketChatReactMessageModel: LocalChatMessageModel?) : ChatEvent() {
    override fun toString(): String = "ReactMessage(socketChatReactMessageModel=$socketChatReactMessageModel)"
}
