/*
 * Loads a page of posts, keeps the response's next value in pendingPostId and replaces postList.
 * It then emits a copy of the list and retries the pending post.
 */
package app.post2

import com.drasavio.android.model.PostModel

suspend fun CreatePostViewModel.fetchPostsPage() {
    val response = bizRepo.loadTenPosts()
    pendingPostId = response.data?.next
    val fresh: List<PostModel> = response.data?.results.orEmpty()
    postList.clear(); postList.addAll(fresh)
    availablePackagesState.emit(postList.toList())
    retryPendingPost()
}
