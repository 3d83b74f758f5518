package app.actions

import kotlinx.coroutines.delay

class LoadingFlagToggler(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends for three seconds; cancelling mid-delay still clears the flag.
     */
    suspend fun run() {
        // Raise the flag for three seconds, then clear it
        viewModel.loadingFlagFlow.value = true
        try {
            delay(3000L)
        } finally {
            viewModel.loadingFlagFlow.value = false
        }
    }
}
