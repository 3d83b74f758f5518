/*
 * Fetches channel analytics for range through the holder's callApi, turns them into a space stats
 * entity keyed by channelId, and inserts that entity through the space DAO. Any exception,
 * including a failed cast of the response or its data, becomes a failed Result instead of
 * propagating.
 */
package app.remote.calls

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ChannelAnalyticsModel
import kotlinx.coroutines.CoroutineScope

internal class SpaceStatsFetchJob(private val holder: SpaceRepository, private val channelId: String, private val range: String) {
    /**
     * A successful result holds Unit once the insert finishes; runCatching also catches coroutine
     * cancellation and returns it as a failure.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit?> = runCatching {
        val statsType = channelId
        val response = holder.callApi(FetchByKeyCall2(range, holder))
        // Without stats in the response nothing is stored and the result holds null
        val entity = ((response as BaseResponse<*>).data as ChannelAnalyticsModel?)?.parseSpaceStatsEntity(statsType)
            ?: return@runCatching null
        holder.database.spaceDao().insert(entity)
        Unit
    }
}
