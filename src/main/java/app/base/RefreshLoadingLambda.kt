/*
 * Refreshes the first page while holding the host's request mutex, marking the load state LOADING
 * before and NORMAL after.
 */
package app.base

import loading.LoadState
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class RefreshLoadingLambda(
    private val host: PagedListViewModel2
) {

    suspend operator fun invoke() {

        host.requestJob.withLock {

            host.updateLoadState(LoadState.LOADING)

            host.fetchInitialPage()

            // The fixed 500 ms pause keeps the lock held, so queued requests wait too.
            delay(500)

            host.finishLoading()

            host.updateLoadState(LoadState.NORMAL)
        }
    }
}
