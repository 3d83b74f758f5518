/*
 * Runs as a coroutine block that calls distributeBalanceById for one space id inside a single Room
 * transaction on the local source's database.
 */
package app.remote.calls

import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

class SpaceCacheClearJob(
    private val repository: PurchaseManager,
    private val spaceId: String, completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.localSource.database.withTransaction {
            repository.localSource.distributeBalanceById(
                spaceId
            )
        }
    }
}
