/*
 * Builds and saves a space-extension record for a channel from two remote lookups. Invoking
 * fetches the donation config by streamer id and the feature toggles by channel id, turning a
 * failure of either into null, then inserts the combined entity.
 */
package app.remote.calls

import app.cache.SpaceExtensionFactory
import app.core2.CoroutineBuilders.Companion.safeApiCall
import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PermissionToggleModel
import kotlinx.coroutines.CoroutineScope

class SpaceSyncCall(
    private val owner: SpaceRepository,
    private val channelId: String,
    private val streamerId: String
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return runCatching {
            val donationConfig: DonationConfigModel? = try {
                // If the data has another type, the cast fails and this also yields null.
                safeApiCall(owner) { owner.api.getDirectDonationConfig(streamerId) }.data as DonationConfigModel?
            } catch (e: Exception) {
                null
            }

            val permission: PermissionToggleModel? = try {
                safeApiCall(owner) { owner.api.getChannelFeatureToggles(channelId) }.data as PermissionToggleModel?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            val info: SpaceExtensionEntity = SpaceExtensionFactory.createSpaceExtension(channelId, donationConfig, permission)

            // Errors from the factory or the insert are not caught here, so runCatching returns
            // them as a failed Result.
            owner.database.spaceDao().insert(info)
            Unit
        }
    }
}
