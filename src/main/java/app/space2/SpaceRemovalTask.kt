/*
 * Same steps as the removal flow, but with a different request type and true passed to
 * deleteSpace. A null or false success leaves the repository untouched and skips onDone.
 */
package app.space2

import app.remote.calls.UpdateNotificationSettingsRequest
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.spaceRemovalTask(
    space: SpaceModel,
    viewModel: SpaceListViewModel,
    onDone: () -> Unit,
) {
    val slug = space.slug
    val result = viewModel.api.execute(UpdateNotificationSettingsRequest(slug, viewModel.api, null))
    result.suspendBody { resp ->
        if (resp.success == true) {
            viewModel.repository.deleteSpace(space.id ?: "", true)
            onDone()
        }
    }
}
