package app.subscription

/**
 * Emits false only when the flag is currently true, so repeated calls emit nothing.
 */
suspend fun disableFlagJob(viewModel: ModerationViewModel) {
    if (viewModel.loading.value as Boolean) {
        viewModel._loading.emit(false)
    }
}
