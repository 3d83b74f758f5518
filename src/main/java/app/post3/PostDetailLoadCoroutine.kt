/*
 * Suspend block that reloads the view model's post by passing its stored postId to loadPost.
 */
package app.post3

import kotlinx.coroutines.CoroutineScope

class PostDetailLoadCoroutine(
    private val viewModel: PostDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPost(viewModel.postId)
    }
}
