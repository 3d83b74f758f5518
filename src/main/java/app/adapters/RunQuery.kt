package app.adapters

import app.remote.calls.ChannelTask
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches the post [postId] while holding [lock] (the feed's one-at-a-time lock), and hands it to
 * [onSuccess] when the answer holds one; a failed answer tells nothing.
 */
suspend fun ChannelTask.runQuery(lock: Mutex, postId: String, onSuccess: (PostModel) -> Unit) {
    lock.withLock {
        val post = api.getPost(postId).body()?.data ?: return
        onSuccess(post)
    }
}
