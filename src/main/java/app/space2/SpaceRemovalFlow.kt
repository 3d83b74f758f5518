/*
 * Sends a notification settings update for the space. When success is true, it deletes the space
 * from the repository with false and then calls onDone.
 */
package app.space2

import app.remote.calls.UpdateNotificationSettingsCoroutine
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.spaceRemovalFlow(space: SpaceModel, viewModel: SpaceListViewModel, onDone: () -> Unit) {
    val slug = space.slug
    val result = viewModel.api.execute(UpdateNotificationSettingsCoroutine(slug, viewModel.api, null))
    result.suspendBody { resp ->
        if (resp.success == true) {
            viewModel.repository.deleteSpace(space.id ?: "", false)
            // onDone is reached only after the delete returns.
            onDone()
        }
    }
}
