/*
 * Switches notifications off for the currently loaded space: an update request is sent with the
 * space's slug, and on a reported success the setting is saved as false, notificationEnabledFlow
 * follows, and onComplete receives null.
 */
package app.space

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateNotificationSettingsCoroutine
import app.remote.calls.saveNotificationSettingsSuspend
import kotlinx.coroutines.CoroutineScope

class SpaceDetailLoader(
    private val viewModel: SpaceViewModel,
    private val onComplete: (Any?) -> Unit,
    completion: Any? = null,
) : suspend (CoroutineScope) -> Any? {
    /** The form a launched block takes, as the space menu starts it. */
    override suspend fun invoke(scope: CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {


        val state = viewModel.spaceFlow.value

        // Nothing happens when no space is loaded.
        val channel = state ?: return

        // A success value of null or false ends the block early, so the stored setting, the flow
        // and onComplete are left untouched.
        CoroutineBuilders.runApiCall(viewModel.spaceApi, UpdateNotificationSettingsCoroutine(channel.slug, viewModel.spaceApi))
            .suspendBody { payload ->
                if (payload.success != true) return@suspendBody

                saveNotificationSettingsSuspend(viewModel.spaceRepository, channel.id, false)
                viewModel.notificationEnabledFlow.value = false
                onComplete(null)
            }
    }
}
