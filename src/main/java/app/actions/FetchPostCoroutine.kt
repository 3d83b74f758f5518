/*
 * Syncs state, loads the detail for postId, refreshes data, then after 400 ms passes the post,
 * possibly null, to the callback.
 */
package app.actions

import com.drasavio.android.model.PostModel
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.fetchPost(postId: String, callback: (PostModel?) -> Unit) {
    syncState()
    val post = inboxRepository.getPostDetail(postId).data
    refreshData()
    delay(400)
    callback(post)
}
