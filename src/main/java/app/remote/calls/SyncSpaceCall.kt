/*
 * Refreshes a space's local cache flag. It fetches the subscriptions for a channel id through
 * apiCall and records whether any results came back. That flag and a fresh expiry time are then
 * written through the space DAO, keyed by the stored user id and the space's id. Any exception
 * from the request, the casts or the database write is caught by runCatching and returned as a
 * failed Result instead of being thrown.
 */
package app.remote.calls

import app.prefs.SharedPrefsStore
import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.TtlCachingModel

class SyncSpaceCall(
    private val spaceWithRoles: SpaceView,
    private val id: String,
    private val repository: SpaceRepository
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val response = CoroutineBuilders.apiCall(repository) { repository.api.getMySubscriptionsForChannel(id, "v2") }
        // If data is not a BaseListDataResponse, the cast throws and the call fails, while a null
        // data counts as no results.
        val data = (response as BaseResponse<*>).data as BaseListDataResponse<*>?
        // Cache whether the space currently has any results
        val hasResults = !data?.results.isNullOrEmpty()
        val dao = repository.database.spaceDao()
        val userId = SharedPrefsStore.getUserId()
        // id is used only for the request; the row that gets written is chosen by
        // spaceWithRoles.space.id, so the two can differ.
        val spaceId = spaceWithRoles.space.id
        dao.updateSpaceCache(hasResults, TtlCachingModel.expiryTime(), userId, spaceId)
    }
}
