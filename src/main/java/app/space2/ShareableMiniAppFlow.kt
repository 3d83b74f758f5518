/*
 * Checks whether a shared mini app is still present before opening it. The query runs on the IO
 * dispatcher, then either the caller's callback receives the app, or the cached entry is removed
 * and the list state is reloaded.
 */
package app.space2

import app.prefs.SharedPrefsStore
import app.remote.calls.SpaceHasMiniAppQuery
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.drasavio.android.game.game3rd.MiniAppModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareableMiniAppFlow(
    miniApp: MiniAppModel,
    viewModel: SpaceListViewModel,
    onResult: (MiniAppModel) -> Unit,
) {
    // Strips every "@", so "@chess" becomes "chess"; this slug is also the cache key that gets
    // removed.
    val slug = miniApp.shareable.replace("@", "")
    val hasGame = withContext(Dispatchers.IO, SpaceHasMiniAppQuery(slug, viewModel.repository, null))
    // Only an explicit false drops the cached entry; a missing answer still opens the app
    if (hasGame != false) {
        onResult(miniApp)
    } else {
        SharedPrefsStore.removeCachedLastApp(slug)
        // Reloads the cache so the removed entry drops out of the list; a null cache gives an
        // empty list.
        viewModel.spacesState.value = SharedPrefsStore.getCachedLastApps() ?: emptyList()
    }
}
