/*
 * Builds a space-extension cache row by serializing the optional donation and permission models to
 * JSON with Moshi and stamping it with an expiry time based on shared preferences. Each step
 * catches its own exceptions, so no serialization or preference error reaches the caller; the
 * fallbacks are an empty string for the JSON and 0 for the expiry.
 */
package app.cache

import android.util.Log
import app.prefs.SharedPrefsStore
import com.drasavio.android.data.local.database.SpaceExtensionEntity
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.PermissionToggleModel
import com.drasavio.commoncomponents.utils.MoshiHelper

class SpaceExtensionFactory {
    companion object{

        fun createSpaceExtension(
            spaceId: String,
            donationConfig: DonationConfigModel?,
            permissionToggle: PermissionToggleModel?
        ): SpaceExtensionEntity {

            // A missing model is stored as NULL; a serialization failure stores an empty string
            // rather than failing entity creation, so readers must handle "" as no config.
            val donationJson = try {
                donationConfig?.let { MoshiHelper.getMoshiHelper().adapter(DonationConfigModel::class.java).toJson(it) }
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: ${e.localizedMessage}")
                ""
            }

            val permissionJson = try {
                // Null and failure handling here matches the donation config above.
                permissionToggle?.let { MoshiHelper.getMoshiHelper().adapter(PermissionToggleModel::class.java)
                    .toJson(it) }
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: ${e.localizedMessage}")
                ""
            }

            val spaceExtensionTTLExpiresAt: Long = try {
                // The expiry is absolute: the current time plus the stored TTL in milliseconds, so
                // a stored 60000 gives now plus 60 seconds; with no stored value, the default of 0
                // makes the row expire at the moment it is created.
                System.currentTimeMillis() + SharedPrefsStore.getPreferences().getLong("TTL_SPACE_EXTENSION", 0L)
            } catch (e: Exception) {
                e.printStackTrace()
                0L
            }

            return SpaceExtensionEntity(
                spaceId = spaceId,
                donation = donationJson,
                permissionToggle = permissionJson,
                ttl = spaceExtensionTTLExpiresAt
            )


        }
    }
}
