/*
 * Fetches a playback through bookmarkHelper.register, capped at three requests per playback id by
 * a counter stored in SharedPrefsStore. At the cap, onLimitReached runs instead and nothing is
 * fetched.
 */
package app.feed

import app.prefs.SharedPrefsStore
import com.drasavio.android.model.PlaybackModel

internal class PlaybackRetryCoroutine(
    private val playbackId: String,
    private val onLimitReached: () -> Unit,
    private val repository: PostListViewModel,
    private val onResult: (PlaybackModel?) -> Unit
) {
    suspend operator fun invoke() {
        val prefs = SharedPrefsStore.instance
        // No further request once this one would exceed three for the same playback.
        if (prefs.getLivePreviewRequestCount(playbackId) + 1 > 3) {
            // With a stored count of 2, the check is 3 > 3, which is false, so the third request
            // proceeds. At 3 it becomes 4 > 3 and stops here.
            onLimitReached()
            return
        }

        val response = repository.bookmarkHelper.register(playbackId)
        val data = response.data as PlaybackModel?
        prefs.incrementLivePreviewRequest(playbackId)
        onResult(data)
    }
}
