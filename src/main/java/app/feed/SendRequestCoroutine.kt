package app.feed

import a.requestLocked

suspend fun sendRequestCoroutine(ctx: PostListViewModel, key: String, callback: (Any?) -> Unit) {
    // The lock is keyed by key, and refreshJobs is shared by every request from this view model.
    ctx.userSession.requestLocked(ctx.refreshJobs, key, callback)
}
