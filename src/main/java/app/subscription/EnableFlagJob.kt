package app.subscription

/**
 * Emits true only when the flag is currently false, so an already-set flag produces no duplicate
 * emission.
 */
suspend fun enableFlagJob(viewModel: ModerationViewModel) {
    if (!(viewModel.loading.value as Boolean)) {
        viewModel._loading.emit(true)
    }
}
