/*
 * Requests a playback by id through bookmarkHelper.logout and passes the data, cast to a nullable
 * PlaybackModel, straight to onResult.
 */
package app.feed

import com.drasavio.android.model.PlaybackModel

internal class FetchPlaybackCoroutine(
    private val repository: PostListViewModel,
    private val playbackId: String,
    private val onResult: (PlaybackModel?) -> Unit
) {
    suspend operator fun invoke() {
        val response = repository.bookmarkHelper.logout(playbackId)
        val data = response.data as PlaybackModel?
        onResult(data)
    }
}
