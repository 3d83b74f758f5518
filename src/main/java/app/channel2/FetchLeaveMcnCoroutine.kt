package app.channel2

/**
 * Emits the request data unchanged, which may be null.
 */
suspend fun fetchLeaveMcnCoroutine(viewModel: SpaceEditViewModel) {
    viewModel.spaceRepository.getLeaveMcnRequest().also {
        viewModel.happyResult.emit(it.data)
    }
}
