/*
 * Invoke sends the lock body for the event room named by roomId to service.api.lockEventRoom.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.LockRoomBody

class LockRoomAction(private val service: AccountTask,private val roomId: String,private val body: LockRoomBody) {
    suspend operator fun invoke() = service.api.lockEventRoom(roomId, body)
}
