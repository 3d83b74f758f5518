package app.channel2

/**
 * Emits null on the result flow after the cancel request, then invokes the callback.
 */
suspend fun runAndNotifyCoroutine(viewModel: SpaceEditViewModel, onComplete: () -> Unit) {
    viewModel.spaceRepository.cancelLeaveMcnRequest().also {
        viewModel.happyResult.emit(null).also {
            onComplete()
        }
    }
}
