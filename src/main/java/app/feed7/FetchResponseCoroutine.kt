package app.feed7

import com.drasavio.android.base.BaseResponse

internal suspend fun FetchResponseCoroutine(
    viewModel: PostFeedViewModel,
    key: String,
    callback: StateCallback
) {
    val response = viewModel.bookmarkApi.unfollowChannel(key) as BaseResponse<*>
    // The body is handled only through suspendBody; the callback fires on success.
    response.suspendBody { nestedResponse ->
        ResponseCallback(nestedResponse, callback)
    }
}
