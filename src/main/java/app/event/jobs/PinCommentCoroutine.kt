/*
 * Emits whether a pinned comment is present, then emits the comment to pinnedMessage only when
 * both model and its data are non-null.
 */
package app.event.jobs

import app.live.LiveRoomViewModel
import com.drasavio.socket.model.MessageBodyPinCommentModel
import com.drasavio.socket.model.SocketResponseModel

internal suspend fun LiveRoomViewModel.pinComment(model: SocketResponseModel<MessageBodyPinCommentModel>?) {
	pinCommentFlag.emit(model?.data != null)
	if (model != null) {
		val unicomitem = model.data
		if (unicomitem != null) {
			pinnedMessage.emit(unicomitem)
		}
	}
}
