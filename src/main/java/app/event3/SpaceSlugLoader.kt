/*
 * Sends updateNotificationSettingsRequest for the current space's slug and passes the body to
 * JoinSpaceHandler, which calls onComplete on success; with no space in spaceState no request is
 * made.
 */
package app.event3

import app.remote.calls.bodyOrThrow
import app.remote.calls.updateNotificationSettingsRequest

class SpaceSlugLoader(
    private val viewModel: SpaceViewModel,
    private val onComplete: () -> Unit,
) {

    suspend operator fun invoke() {
        val space = viewModel.spaceState.value ?: return
        val response = updateNotificationSettingsRequest(space.slug, viewModel.userRepository).bodyOrThrow()
        response.suspendBody(JoinSpaceHandler(viewModel, space, onComplete))
    }
}
