/*
 * Keeps a view model refreshed by launching its refresh again and again in an endless loop tied to
 * a scope supplied by the caller.
 */
package app.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.base.BaseViewModel

// Starts a refresh every 10 seconds until the scope is cancelled.
internal class PollingLoop2(
    private val viewModel: LiveViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            // Throws CancellationException once the scope is cancelled, which ends the otherwise
            // endless loop before another refresh is launched.
            scope.ensureActive()
            BaseViewModel.launchOnIoDispatcher(viewModel) {
                viewModel.refresh()
            }
            delay(10_000)
        }
    }
}
