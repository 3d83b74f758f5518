/*
 * Clears the post's reaction by copying it with a fresh PostUserReactionModel. It then publishes
 * allData with that copy in place and writes the copy to the pager cache.
 */
package app.feed7

import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostUserReactionModel

internal suspend fun UpdatePostCoroutine(post: PostModel, viewModel: PostFeedViewModel) {
    val updatedPost = post.copy(userReaction = PostUserReactionModel())
    val currentList = viewModel.allData
    // Replace every entry with the same id by the updated copy
    val newList = ArrayList<PostModel>().apply {
        for (item in currentList) {
            add(if (item.id == post.id) updatedPost else item)
        }
    }
    viewModel.setItems(newList.toList())
    viewModel.postPager.savePostToCache(updatedPost)
}
