/*
 * Requests the odds list repeatedly until scope is cancelled, waiting 3,000,000 ms (50 minutes)
 * between requests.
 */
package app.home.fragment

import app.remote.calls.getOddsList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

suspend fun refreshPeriodically(viewModel: ViewerMainViewModel, scope: CoroutineScope) {
    while (true) {
        // Throws CancellationException once scope is cancelled, which ends the loop.
        scope.ensureActive()
        viewModel.channelRepository.getOddsList()
        delay(3000000)
    }
}
