package app.home.jobs

import app.campaign2.CallbackDispatcher
import com.drasavio.android.model.PostModel

/**
 * Loads one post for PostViewModel.reportPost and hands it to the listener only when data is
 * present; the caller's onFinally still tells the listener when the load ends.
 */
class FetchPostCoroutine(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val listener: CallbackDispatcher,
) {
    suspend fun run() {
        val data = viewModel.postRepository.getPost(postId).data as PostModel?
        if (data != null) {
            listener(data)
        }
    }
}
