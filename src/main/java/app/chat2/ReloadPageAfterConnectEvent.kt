/*
 * Chat event holding a nullable, mutable list of message changes, printed under the
 * ReloadPageAfterConnect label.
 */
package app.chat2


import com.drasavio.android.model.ChatMessageChangeModel
data class ReloadPageAfterConnectEvent(val messageList: MutableList<ChatMessageChangeModel>?) : ChatEvent() {
    override fun toString(): String = "ReloadPageAfterConnect(messageList=$messageList)"
}
