package app.actions

import kotlinx.coroutines.delay

class LoadingFlagToggler(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends for three seconds; cancelling mid-delay leaves the flag true.
     */
    suspend fun run() {
        // Raise the flag for three seconds, then clear it
        viewModel.loadingFlagFlow.value = true
        delay(3000L)
        viewModel.loadingFlagFlow.value = false
    }
}
