/*
 * Emits HOST when the event's host equals the stored user uid, and only then also emits true on
 * isReadyFlow. Otherwise it emits PUBLISHER if the user's id is among the publishers, else VIEWER.
 */
package app.live

import app.prefs.SharedPrefsStore
import com.drasavio.socket.model.PublisherModel

suspend fun LiveRoomViewModel.updateRole(publishers: List<PublisherModel>) {
    val currentEvent = event
    val isHost = currentEvent != null &&
        currentEvent.host == SharedPrefsStore.instance.userUid
    val matched = publishers.firstOrNull { it.id == SharedPrefsStore.instance.userUid }

    val role = roleFlow
    if (!isHost) {
        if (matched != null) {
            role.emit("PUBLISHER")
        } else {
            role.emit("VIEWER")
        }
        return
    }

    role.emit("HOST")
    isReadyFlow.emit(true)
}
