/*
 * Publishes the room's online data, null included, to pinnedState.
 */
package app.chat2

import com.drasavio.android.model.SocketRoomOnlineModel

suspend fun ConversationViewModel.updateRoomOnline(room: SocketRoomOnlineModel?) {
    pinnedState.emit(room)
}
