/*
 * Conversation action wrapping a nullable room-online model, printed as UpdateOnline(model=...).
 */
package app.chat2

import com.drasavio.android.model.SocketRoomOnlineModel

data class UpdateOnlineEvent(val model: SocketRoomOnlineModel?) : ConversationAction() {
    override fun toString(): String = "UpdateOnline(model=$model)"
}
