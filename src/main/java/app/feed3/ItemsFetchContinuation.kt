/*
 * Emits the cached last apps, or an empty list, into spaceListSource.
 */
package app.feed3

import app.prefs.SharedPrefsStore

class ItemsFetchContinuation(private val viewModel: SpaceListViewModel) {
  suspend fun onItemsFetched() {
    val results = SharedPrefsStore.getCachedLastApps() ?: emptyList<Any>()
    viewModel.spaceListSource.emit(results)
  }
}
