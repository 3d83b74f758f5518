/*
 * Runs the repository's reload call and, only when it finishes, clears the view model's list and
 * loads it again from the first page.
 */
package V8

import app.core2.CoroutineBuilders
import app.remote.calls.ReloadLambda

class RefreshFollowListAction(private val viewModel: FollowListViewModel) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        CoroutineBuilders.awaitResult(repository, ReloadLambda(repository, null))
        viewModel.clearAndReload()
    }
}
