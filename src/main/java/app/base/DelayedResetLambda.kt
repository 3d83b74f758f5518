/*
 * After an optional pause, asks the owning list view model for a page, then sets its load state to
 * NORMAL and clears refreshing.
 */
package app.base

import loading.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetLambda(
    private val delayMillis: Long,
    private val owner: PagedListViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        if (delayMillis != 0L) {
            delay(delayMillis)
        }

        owner.fetchPage()

        // The state is reset only once fetchPage returns.
        owner.loadState.value = LoadState.NORMAL

        owner.refreshing.value = false
    }
}
