/*
 * Builds a space relationship entity for a channel from two subscription lookups, and saves it
 * when a view is present. Each lookup falls back to a default on an exception, so the entity is
 * still built even if both calls fail.
 */
package app.remote.calls

import com.drasavio.android.data.local.database.SpaceRelationshipEntity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.ChannelInformModel
import app.remote.calls.SpaceRepository
import app.core2.CoroutineBuilders.Companion.callApi

class LoadSpaceChannelLambda(
    private val view: SpaceView?,
    private val channelModel: ChannelInformModel,
    private val id: String,
    private val title: String,
    private val repository: SpaceRepository
) : suspend (CoroutineScope) -> SpaceRelationshipEntity? {
    override suspend fun invoke(scope: CoroutineScope): SpaceRelationshipEntity? = runCatching {
        val spaceRelationShip = try {
            // Takes only the first result, and an error or an empty list leaves it null.
            callApi(repository) { repository.api.getMySubscriptionsByChannelId(id, "v2") }.data?.results?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val space = try {
            // True only when the lookup by title returns at least one result.
            callApi(repository) { repository.api.getMySubscriptionsForChannel(title, "v2") }.data?.results?.isNotEmpty() == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        val entity = channelModel.parseSpaceRelationShipEntity(spaceRelationShip, space)
        if (view != null) {
            repository.database.spaceDao().insertRelationship(entity)
        }
        entity
    }.getOrElse { if (it is CancellationException) throw it else null }
}
