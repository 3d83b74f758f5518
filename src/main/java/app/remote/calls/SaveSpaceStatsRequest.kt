/*
 * Fetches channel analytics for a space, converts them to a stats entity, and stores that entity
 * when a space view is given. It runs as a coroutine block that returns the entity, or null on any
 * failure other than cancellation.
 */
package app.remote.calls

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.local.database.SpaceStatsEntity
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelAnalyticsModel

class SaveSpaceStatsRequest(
    private val repository: SpaceRepository,
    private val channelId: String,
    private val spaceId: String,
    private val spaceView: SpaceView?
) : suspend (CoroutineScope) -> SpaceStatsEntity? {
    override suspend fun invoke(scope: CoroutineScope): SpaceStatsEntity? {
        return try {
            val response = repository.safeApiCall {
                repository.api.getChannelAnalytics(spaceId)
            } as BaseResponse<*>
            // A response whose data is not a ChannelAnalyticsModel gives null here, so null is
            // returned.
            val data = response.data as? ChannelAnalyticsModel
            val spaceStats = data?.parseSpaceStatsEntity(channelId)
            // The insert happens only when both a view was given and parsing succeeded; when
            // spaceView is null, the parsed entity is still returned but not saved.
            if (spaceView != null && spaceStats != null) {
                repository.database.spaceDao().insert(spaceStats)
            }
            spaceStats
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
    }
}
