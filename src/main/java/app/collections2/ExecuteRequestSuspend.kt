/*
 * Hands the view model's store and lock, with postId and callback, to ApiHolderLaunch.run.
 */
package app.collections2

import app.requests.ApiHolderLaunch

internal suspend fun ExecuteRequestSuspend(
    viewModel: PostListViewModel,
    postId: String,
    callback: (Any?) -> Unit,
) {
    ApiHolderLaunch.run(viewModel.store, viewModel.lock, postId, callback)
}
