package app.common

import app.remote.calls.ChannelTask
import app.remote.calls.getSpace
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException

/**
 * Loads space [spaceId] through the channel endpoint (as the guests' fetchSpaceModelCoroutine does)
 * while holding [lock], so one fetch runs at a time, and hands it to [callback]: null when the
 * server gives no channel or refuses the call.
 */
suspend fun fetchSpace(channels: ChannelTask, lock: Mutex, spaceId: String, callback: (SpaceModel?) -> Unit) {
    val space = lock.withLock {
        try {
            channels.getSpace(spaceId).data?.parseSpaceModel()
        } catch (e: HttpException) {
            null
        }
    }
    callback(space)
}
