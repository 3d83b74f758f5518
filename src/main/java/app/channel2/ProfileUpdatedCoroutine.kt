/*
 * Finishes a profile edit: it stores the returned channel as a space in the sync repository on the
 * IO dispatcher, refreshes space state, sends the changed fields to analytics, and then clears
 * them and calls back.
 */
package app.channel2

import analytics.AnalyticsTracker
import app.remote.calls.loadSpaceSuspend
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpaceEditViewModel.profileUpdated(

    body: UpdateMyChannelBody,
    callback: () -> Unit,
    it: ChannelInformModel?
) {
    // Load updated space into SyncRepository
    it?.let {
        val space = it.parseSpaceEntity()
        space?.let {
            withContext(Dispatchers.IO) {
                syncRepository.loadSpaceSuspend(it)
            }
        }
    }

    refreshSpaceState()


    AnalyticsTracker.track(
        "creator_profile_updated",
        mapOf(
            "updated_fields" to changedFields.toList(),
            "has_profile_pic" to (body.images?.thumb != null || profilePicPath != null)
        )
    )
    // Clearing only after tracking limits each event to the fields changed since the last update.
    changedFields.clear()

    callback()
}
