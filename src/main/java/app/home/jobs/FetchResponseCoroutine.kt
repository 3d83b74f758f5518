package app.home.jobs

import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The video feed's unfollow option (PostActionHandler option 1), as app.feed7's
 * FetchResponseCoroutine does for the post feed: unfollows the channel with slug key and passes
 * true to callback only when the response reports success.
 */
class FetchResponseCoroutine(private val viewModel: PostViewModel, private val key: String, private val callback: (Boolean) -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.donationRepository.unfollowChannel(key) as BaseResponse<*>
        if (response.success == true) {
            callback(true)
        }
    }
}
