/*
 * Runs the view model's bookmark update for one post with its own repository and no channel id, so
 * the list shows the new bookmark state.
 */
package app.collections2

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.CoroutineScope

class UpdatePostContinuation(
    private val viewModel: PostListViewModel,
    private val bookmarked: Boolean,
    private val post: PostModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.updatePostFieldsAsync(
            api = viewModel.api,
            channelId = null,
            bookmark = bookmarked,
            post = post
        )
    }
}
