/*
 * Saves a bookmark through the repository, then emits false on the event channel.
 */
package app.feed

import com.drasavio.android.data.remote.body.AddPostToBookmarkBody

suspend fun addBookmarkCoroutine(ctx: PostListViewModel, body: AddPostToBookmarkBody) {
    ctx.repository.addPostToBookmark(body)
    ctx._eventChannel.emit(false)
}
