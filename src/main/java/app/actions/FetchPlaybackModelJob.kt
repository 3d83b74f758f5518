package app.actions

import com.drasavio.android.base.BaseResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the playback model for [previewKey] and hands its data to [callback].
 */
class FetchPlaybackModelJob(
    private val viewModel: MainViewModel,
    private val previewKey: String,
    private val callback: (Any?) -> Unit,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    // Launched as a block on the view model's scope (the access request of a live event).
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // A failed call leaves data null, and the callback receives that null.
        val data = (viewModel.userRepository.register(previewKey) as BaseResponse<*>).data
        callback.invoke(data)
    }
}
