/*
 * Requests one post, then drops its PostModel rows from the buffer and republishes the list.
 */
package appeal

import com.drasavio.android.model.PostModel

internal suspend fun AppealViewModel.removeItem(postId: String) {
    repository.getPost(postId)
    pageBuffer.removeIf { (it as? PostModel)?.id == postId }
    setItems(pageBuffer.toList())
}
