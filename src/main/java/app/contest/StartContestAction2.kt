/*
 * Emits event 6 when not started; otherwise sends a "start" update for the current contest and
 * searches by its id.
 */
package app.contest

import com.drasavio.android.data.remote.body.UpdateContestBodyModel

suspend fun startContestAction2(viewModel: ContestCreatorViewModel, isContestStarted: Boolean) {
    if (!isContestStarted) {
        viewModel.emitEvent(6, null)
        return
    }
    viewModel.nameState.value?.let {
        it.contestInfo?.let {
            // A missing id ends the call with no request.
            val id = it.id ?: return
            val contest = UpdateContestBodyModel("start", it.id)
            viewModel.repository.api.updateContest(contest)
            viewModel.searchContests(id)
        }
    }
}
