/*
 * Marks that more items can be loaded by setting canLoadMore to true.
 */
package app.space2

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.signalRefreshTask(viewModel: SpaceListViewModel) {
    viewModel.canLoadMore.value = true
}
