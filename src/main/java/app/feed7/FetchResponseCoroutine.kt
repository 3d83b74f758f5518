/*
 * Calls unfollowChannel on the bookmark API with the key, then unwraps the body through
 * suspendBody and hands the nested response to ResponseCallback. That callback fires with true
 * only on success. The class wraps the same call as a launchable block that ignores its scope.
 */
package app.feed7

import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun FetchResponseCoroutine(
    viewModel: PostFeedViewModel,
    key: String,
    callback: StateCallback
) {
    val response = viewModel.bookmarkApi.unfollowChannel(key) as BaseResponse<*>
    response.suspendBody { nestedResponse ->
        ResponseCallback(nestedResponse, callback)
    }
}

/** FetchResponseCoroutine as the block that ActionDispatchFunction launches. */
class FetchResponseCoroutine(private val viewModel: PostFeedViewModel, private val key: String, private val callback: StateCallback, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchResponseCoroutine(viewModel, key, callback)
}
