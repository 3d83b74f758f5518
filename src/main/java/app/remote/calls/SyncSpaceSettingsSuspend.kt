/*
 * Builds a space extension entity from a channel's donation configuration and a space's permission
 * toggles, fetched through the repository, and may store it locally. The class is itself a suspend
 * function of a coroutine scope. If either fetch fails, only that part is null.
 */
package app.remote.calls

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

import app.cache.SpaceExtensionFactory
import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.data.local.database.SpaceView
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PermissionToggleModel

class SyncSpaceSettingsSuspend(
    private val repository: SpaceRepository,
    private val spaceId: String,
    private val channelId: String,
    private val spaceViewArg: SpaceView?
) : suspend (CoroutineScope) -> SpaceExtensionEntity? {
    /**
     * Any exception outside the two guarded fetches, including the insert, yields null instead of
     * propagating; a cancellation is rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope): SpaceExtensionEntity? = runCatching {

        // This is fetched by channel id, while the toggles below use the space id. The nullable
        // cast also accepts missing data.
        val donationConfig: DonationConfigModel? = try {
            repository.execute(FetchByKeyAction(repository, channelId)).data as DonationConfigModel?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val permissionToggle: PermissionToggleModel? = try {
            repository.execute(FetchSummaryAction(repository, spaceId)).data as PermissionToggleModel?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // The entity is built even when both fetches failed; in that case the factory gets two
        // nulls.
        val entity = SpaceExtensionFactory.createSpaceExtension(
            spaceId,
            donationConfig,
            permissionToggle
        )

        // Only persisted when a space view was passed in.
        if (spaceViewArg != null) {
            repository.database.spaceDao().insert(entity)
        }

        // This is the lambda result, which runCatching returns on success.
        entity
    }.getOrElse { if (it is CancellationException) throw it else null }
}
