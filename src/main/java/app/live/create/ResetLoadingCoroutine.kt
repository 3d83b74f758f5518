package app.live.create

/** Clears the loading flag. */
suspend fun LiveSettingsViewModel.resetLoading() {
    // Emits false even when nothing is loading.
    isSubmitting.emit(false)
}
