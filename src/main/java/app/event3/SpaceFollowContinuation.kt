/*
 * Runs UpdateNotificationSettingsRequest for slug through runApiCall, then reloads the space with
 * loadSpace before calling onDone.
 */
package app.event3

import app.core2.CoroutineBuilders
import app.remote.calls.UpdateNotificationSettingsRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.spaceFollow(vm: SpaceViewModel, slug: String, onDone: () -> Unit) {
    CoroutineBuilders.runApiCall(vm.userRepository, UpdateNotificationSettingsRequest(slug, vm.userRepository))
    vm.loadSpace()
    onDone()
}
