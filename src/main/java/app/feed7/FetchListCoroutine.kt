package app.feed7

import app.network.queryPage
import app.remote.calls.QueryPageCall

internal suspend fun fetchListCoroutine(vm: PostFeedViewModel) {
    val r = vm.postApi.queryPage(QueryPageCall(vm.postApi, null))
    // Replace the cached page with the new results and publish them.
    r.suspendResult { data ->
        vm.pendingPosts.clear()
        vm.pendingPosts.addAll(data?.results ?: emptyList())
        vm.postsState.emit(data?.results ?: emptyList())
    }
}
