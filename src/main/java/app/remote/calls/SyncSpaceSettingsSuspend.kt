package app.remote.calls

import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PermissionToggleModel

/**
 * Fetches donation config and permission toggles for a space and merges them into one
 * SpaceExtensionEntity.
 */
class SyncSpaceSettingsSuspend(
    private val repository: SpaceRepository,
    private val spaceId: String,
    private val channelId: String,
    private val spaceViewArg: SpaceView?
) {
    /**
     * Any exception outside the two guarded fetches, including the insert, yields null instead of
     * propagating.
     */
    suspend fun invoke(): SpaceExtensionEntity? = runCatching {

        // A failed donation fetch degrades to null so the permission fetch still runs.
        val donationConfig: DonationConfigModel? = try {
            repository.execute(FetchByKeyAction(channelId, repository)).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val permissionToggle: PermissionToggleModel? = try {
            repository.execute(FetchSummaryAction(spaceId, repository)).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val entity = SpaceExtensionEntity.createSpaceExtension(
            spaceId,
            donationConfig,
            permissionToggle
        )

        // Only persisted when a space view was passed in.
        if (spaceViewArg != null) {
            // Skipped when spaceViewArg is null; the entity is still returned either way.
            repository.database.spaceDao().insert(entity)
        }

        entity
    }.getOrNull()
}
