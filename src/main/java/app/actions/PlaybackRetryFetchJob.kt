package app.actions

import app.prefs.SharedPrefsStore
import app.remote.calls.fetchLivePreview

/**
 * Loads the live preview for [previewKey] at most three times; after that [onFallback] runs instead.
 */
class PlaybackRetryFetchJob(
    private val previewKey: String,
    private val onFallback: () -> Unit,
    private val viewModel: MainViewModel,
    private val callback: (Any?) -> Unit
) {
    suspend fun execute() {
        val attemptCount = SharedPrefsStore.instance.getLivePreviewRequest(previewKey)
        val nextAttempt = attemptCount + 1
        // The stored count is per key; with a count of 2 the third attempt runs, and with 3 the
        // fallback runs.
        if (nextAttempt <= 3) {
            val data = viewModel.userRepository.fetchLivePreview(previewKey).data
            // The count is raised only once the fetch returns, so an exception thrown by the fetch
            // does not use up an attempt.
            SharedPrefsStore.instance.saveLivePreviewRequest(previewKey)
            callback.invoke(data)
        } else
            onFallback.invoke()
    }
}
