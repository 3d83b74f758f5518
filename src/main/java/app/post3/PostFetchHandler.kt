/*
 * Calls the reply repository's unfollowChannel with the post id and hands the response to
 * ReplyAllowedSuccessHandler, so onFetched receives true only on a successful response. It can run
 * directly or as a suspend block given a scope.
 */
package app.post3

import kotlinx.coroutines.CoroutineScope

internal class PostFetchHandler(private val viewModel: PostDetailViewModel, private val postId: String, private val onFetched: (Boolean) -> Unit, completion: Any? = null) : suspend (CoroutineScope) -> Unit {
    // PopupOptionHandler launches it as a block, with a null completion.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = viewModel.replyRepository.unfollowChannel(postId)
        // A response whose success is not true leaves onFetched uncalled.
        ReplyAllowedSuccessHandler(onFetched)(response as com.drasavio.android.base.BaseResponse<*>)
    }
}
