package app.event.jobs

import app.live.LiveRoomViewModel
import app.live.MessageDetailAction
import com.drasavio.socket.model.MessageDetailModel

/**
 * Runs action only when the user lookup reports success true; null or false skip it.
 */
internal suspend fun LiveRoomViewModel.userInfoSync(message: MessageDetailModel, action: MessageDetailAction) {
	val taskHandle = channelTask
	userIdFetch(message.user.id.toString(), taskHandle)
		.suspendBody {
			if (success == true) action()
		}
}
