package app.feed

import app.remote.calls.ChannelTask
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun sendRequestCoroutine(ctx: PostListViewModel, key: String, callback: (Any?) -> Unit) {
    // The lock is keyed by key, and refreshJobs is shared by every request from this view model.
    ctx.userSession.requestLocked(ctx.refreshJobs, key, callback)
}

/** Loads the post [postId] under [lock] and hands its data to [callback], as the other post lists do. */
suspend fun ChannelTask.requestLocked(lock: Mutex, postId: String, callback: (Any?) -> Unit) = lock.withLock {
    api.getPost(postId).bodyOrThrow().data?.let { callback(it) }
}
