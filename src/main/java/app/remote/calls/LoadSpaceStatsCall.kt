/*
 * Fetches channel analytics through FetchItemCall wrapped in repository.safeApiCall, parses them
 * into a SpaceStatsEntity for channelId, and inserts that into spaceDao only when a view is
 * attached.
 */
package app.remote.calls

import app.remote.calls.SpaceRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.local.database.SpaceStatsEntity
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelAnalyticsModel

class LoadSpaceStatsCall(
    private val repository: SpaceRepository,
    private val channelId: String,
    private val statsKey: String,
    private val view: SpaceView?
) {
    suspend operator fun invoke(): Result<SpaceStatsEntity?> {
        return try {
            val resp: BaseResponse<*> = repository.safeApiCall(
                FetchItemCall(statsKey, repository)::invoke
            )
            // Null data gives Result.success(null) and skips the insert.
            val data = resp.data as ChannelAnalyticsModel?
            val result = data?.parseSpaceStatsEntity(channelId)
            // Stats are only stored locally when a space view is attached
            if (view != null && result != null) {
                repository.database.spaceDao().insert(result)
            }
            Result.success(result)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
