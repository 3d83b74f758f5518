/*
 * Chat event holding a nullable, mutable list of message changes, printed under the ReadMessage
 * label.
 */
package app.chat2


import com.drasavio.android.model.ChatMessageChangeModel
data class ReadMessageEvent(val chatMessageChangeModelList: MutableList<ChatMessageChangeModel>?) : ChatEvent() {
    override fun toString(): String = "ReadMessage(chatMessageChangeModelList=$chatMessageChangeModelList)"
}
