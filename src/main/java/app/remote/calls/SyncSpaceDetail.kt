/*
 * Fetches the donation config and permission for a space, combines them into a
 * SpaceExtensionEntity through SpaceExtensionFactory, and stores that entity only when a cached
 * SpaceView was given.
 */
package app.remote.calls

import app.cache.SpaceExtensionFactory
import app.core2.CoroutineBuilders
import com.drasavio.android.model.PermissionToggleModel
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.data.local.database.SpaceView

suspend fun syncSpaceDetail(
    spaceId: String,
    spaceEntity: SpaceView?,
    spaceRepo: SpaceRepository
): Result<SpaceExtensionEntity> {
    // Errors from the factory or the insert end up as a failed Result rather than being thrown.
    return runCatching {

        // Each fetch is caught on its own, so a failed call or a data value of another type gives
        // null instead of ending the sync.
        val donationConfig = try { CoroutineBuilders.callApi(spaceRepo, SessionFetchCall(spaceId,spaceRepo)).data as DonationConfigModel? } catch (e: Exception) { e.printStackTrace(); null }

        val permission = try { CoroutineBuilders.callApi(spaceRepo, SessionRemoveCall(spaceId,spaceRepo)).data as PermissionToggleModel? } catch (e: Exception) { e.printStackTrace(); null }

        val entity = SpaceExtensionFactory.createSpaceExtension(spaceId,donationConfig,permission)

        // With no SpaceView, nothing is written, but the built entity is still returned.
        spaceEntity?.let {
            spaceRepo.database.spaceDao().insert(entity)
        }

        entity
    }
}
