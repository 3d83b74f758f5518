/*
 * Sends a prepared update body to the channel API's package update call.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.UpdateExtensionBody

class UpdateExtensionSuspend(
    private val api: ChannelTask,
    private val body: UpdateExtensionBody
) {
    /**
     * Returns the API result unchanged.
     */
    suspend fun invoke() =
        api.api.updateChannelPackage(body)
}
