/*
 * Publishes a pinned comment, with hiddenState set to true exactly when a comment is present.
 */
package app.live

import com.drasavio.socket.model.MessageBodyPinCommentModel

suspend fun PinCommentUpdate(liveRoom: LiveRoomViewModel, pinModel: MessageBodyPinCommentModel?) {
    liveRoom.hiddenState.emit(pinModel != null)
    liveRoom.pinnedComment.emit(pinModel)
}
