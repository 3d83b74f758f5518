package app.channel2

import app.remote.calls.refreshStatusJob

/**
 * Emits null on the result flow after the cancel request, then invokes the callback.
 */
suspend fun runAndNotifyCoroutine(viewModel: SpaceEditViewModel, onComplete: () -> Unit) {
    refreshStatusJob(viewModel.spaceRepository).also {
        viewModel.happyResult.emit(null).also {
            onComplete()
        }
    }
}
