/*
 * Fills the space list state from the cached last apps, or an empty list.
 */
package app.space2

import app.prefs.SharedPrefsStore
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadSpaceListTask(viewModel: SpaceListViewModel) {
    viewModel.spacesState.value = SharedPrefsStore.getCachedLastApps() ?: emptyList()
}
