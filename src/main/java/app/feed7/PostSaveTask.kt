/*
 * Stores a single post in the feed's pager cache when run.
 */
package app.feed7

import com.drasavio.android.model.PostModel

class PostSaveTask(private val post: PostModel, private val viewModel: PostFeedViewModel) {
    suspend fun run() {
        viewModel.postPager.savePostToCache(post)
    }
}
