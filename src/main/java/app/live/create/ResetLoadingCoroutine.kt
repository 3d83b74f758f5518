package app.live.create

import kotlinx.coroutines.CoroutineScope

/** Clears the loading flag. */
suspend fun LiveSettingsViewModel.resetLoading() {
    // Emits false even when nothing is loading.
    isSubmitting.emit(false)
}

/** resetLoading as the block that AmountCheckHandler launches. */
class ResetLoadingCoroutine(private val viewModel: LiveSettingsViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetLoading()
}
