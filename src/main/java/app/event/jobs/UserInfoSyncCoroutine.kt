/*
 * Requests the message author's user data by id through the view model's channelTask and runs the
 * given action once the response reports success. UserInfoSyncCoroutine exposes the same work as a
 * suspend block over a CoroutineScope.
 */
package app.event.jobs

import app.core2.CoroutineBuilders
import app.live.LiveRoomViewModel
import app.remote.calls.UserIdFetchContinuation
import app.live.MessageDetailAction
import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun LiveRoomViewModel.userInfoSync(message: MessageDetailModel, action: MessageDetailAction) {
	val taskHandle = channelTask
	CoroutineBuilders.runApiCall(taskHandle, UserIdFetchContinuation(message.user.id.toString(), taskHandle))
		.suspendBody {
			// success is nullable, so a null value skips the action just as false does.
			if (it.success == true) action()
		}
}

/** userInfoSync as the block that MessageDetailAction launches. */
class UserInfoSyncCoroutine(private val viewModel: LiveRoomViewModel, private val message: MessageDetailModel, private val action: MessageDetailAction, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.userInfoSync(message, action)
}
