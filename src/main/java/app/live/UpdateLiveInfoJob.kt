package app.live

import app.remote.calls.LockRoomAction
import com.drasavio.android.data.remote.body.LockRoomBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Sends the lock-room request for the event's code. A lockLevel of 0 sends neither a lockLevel nor
// the "TVS" unit. Afterwards the room is flagged as locked and onFinished runs. It is launched as a
// block on a view-model scope; the last constructor argument is the continuation slot, passed null.
internal class UpdateLiveInfoJob(
    private val viewModel: LiveViewModel,
    private val lockLevel: Double?,
    userIds: List<*>?,
    private val onFinished: Function0<*>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val userIds = userIds as List<String>?

    override suspend fun invoke(scope: CoroutineScope) {
        // Without an event code there is nothing to lock, so no request is sent and neither the
        // locked flag nor onFinished fires.
        val channelSlug = viewModel.event?.code ?: return
        if (lockLevel == 0.0) {
            LockRoomAction(viewModel.accountRepository, channelSlug, LockRoomBody(null, null, userIds))()
        } else {
            // A null lockLevel sends no unit; any nonzero level is paired with "TVS".
            LockRoomAction(viewModel.accountRepository, channelSlug, LockRoomBody(lockLevel, if (lockLevel == null) null else "TVS", userIds))()
        }
        viewModel.roomLockedFlow.emit(true)
        onFinished()
    }
}
