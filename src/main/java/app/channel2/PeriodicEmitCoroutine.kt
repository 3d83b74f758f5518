/*
 * Emits Unit on uploadPauseListener every five seconds while the given scope stays active.
 */
package app.channel2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun periodicEmitCoroutine(scope: CoroutineScope, viewModel: SpaceEditViewModel) {
    while (scope.isActive) {
        // delay throws on cancellation, so the loop usually ends here.
        delay(5000)
        viewModel.uploadPauseListener.emit(Unit)
    }
}
