/*
 * Bookmarks a post remotely, then rewrites posts with the matching entry flagged isBookmark.
 */
package app.bookmark

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

internal suspend fun bookmarkPostAction(
    viewModel: BookmarkViewModel,
    model: AddPostToBookmarkBody
) {
    viewModel.repository.addPostToBookmark(model)
    // Built before clear(): mapping afterwards would read an empty list.
    val before = viewModel.posts.map {
        if (it.id == model.postId) {
            it.copy(isBookmark = true)
        } else
            it    }
    viewModel.events5.emit(false)
    viewModel.posts.clear()
    viewModel.posts.addAll(before)

}
