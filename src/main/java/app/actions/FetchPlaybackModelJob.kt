package app.actions

import com.drasavio.android.base.BaseResponse

/**
 * Loads the playback model for [previewKey] and hands its data to [callback].
 */
class FetchPlaybackModelJob(
    private val viewModel: MainViewModel,
    private val previewKey: String,
    private val callback: (Any?) -> Unit
) {
    suspend fun execute() {
        // A failed call leaves data null, and the callback receives that null.
        val data = (viewModel.userRepository.register(previewKey) as BaseResponse<*>).data
        callback.invoke(data)
    }
}
