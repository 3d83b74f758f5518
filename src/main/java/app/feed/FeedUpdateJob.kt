/*
 * Runs the submitPost extension on the view model with its repository and data source, plus the
 * stored post, amount, refresh flag and callback.
 */
package app.feed

import app.posts.submitPost
import com.drasavio.android.model.PostModel

class FeedUpdateJob(private val viewModel: PostListViewModel, private val refreshing: Boolean, private val post: PostModel, private val amount: Double, private val callback: () -> Unit) {
    suspend fun run() {
        viewModel.submitPost(viewModel.repository, viewModel.dataSource, refreshing, post, amount, callback)
    }
}
