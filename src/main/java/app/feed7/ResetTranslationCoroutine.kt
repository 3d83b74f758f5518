package app.feed7

import com.drasavio.android.model.PostModel

/**
 * Marks a post as not translated and replaces it in the feed list.
 *
 * @param post
 */
internal suspend fun PostFeedViewModel.resetTranslation(post: PostModel) {
    // Only the flag changes; translateText is kept on the copy. The list and pager are updated as
    // in translatePost.
    post.copy(hideTranslate = true).let { updatedPost ->
        allData.apply {
            setItems(this.map {
                if (it.id == post.id) updatedPost else it
            }.toMutableList())
        }
        postPager.savePostToCache(updatedPost)
    }

}
