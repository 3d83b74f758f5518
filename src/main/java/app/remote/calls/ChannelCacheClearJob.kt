/*
 * Runs as a coroutine block that clears cached data for one channel id inside a single Room
 * database transaction.
 */
package app.remote.calls

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

class ChannelCacheClearJob(
    private val repository: PurchaseManager,
    private val channelId: String, completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.database.database.withTransaction { repository.database.clearCache(channelId) }
    }
}
