/*
 * Waits for the repository's fetch call, then clears the view model's list and loads it again from
 * the first page.
 */
package V8

import app.core2.CoroutineBuilders
import app.remote.calls.FetchLambda

class ReloadFollowListAction(private val viewModel: FollowListViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        CoroutineBuilders.awaitResult(repository, FetchLambda(repository, null))
        viewModel.clearAndReload()
    }
}
