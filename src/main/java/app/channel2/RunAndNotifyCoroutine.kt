/*
 * Runs refreshStatusJob on the space repository, emits null on happyResult, then calls onComplete.
 * The class wraps this sequence as a coroutine block.
 */
package app.channel2

import app.remote.calls.refreshStatusJob
import kotlinx.coroutines.CoroutineScope

suspend fun runAndNotifyCoroutine(viewModel: SpaceEditViewModel, onComplete: () -> Unit) {
    refreshStatusJob(viewModel.spaceRepository).also {
        viewModel.happyResult.emit(null).also {
            // This runs only after the emit has returned.
            onComplete()
        }
    }
}

/** runAndNotifyCoroutine as the block that ChannelPanelCallback launches. */
class RunAndNotifyCoroutine(private val viewModel: SpaceEditViewModel, private val onComplete: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = runAndNotifyCoroutine(viewModel, onComplete)
}
