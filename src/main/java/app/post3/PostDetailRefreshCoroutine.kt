/*
 * Suspend block that refreshes the post by calling loadPost with the view model's own postId.
 */
package app.post3

import kotlinx.coroutines.CoroutineScope

class PostDetailRefreshCoroutine(
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPost(viewModel.postId)
    }
}
