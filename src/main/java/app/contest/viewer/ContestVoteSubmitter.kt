/*
 * Checks the balance before posting the vote form.
 */
package app.contest.viewer

import androidx.navigation.ActionOnlyNavDirections
import com.drasavio.android.R
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.ContestCreateVoteModel

class ContestVoteSubmitter(private val viewModel: ContestVoteViewModel) {

    suspend fun submit() {
        // This runs first so that tvsBalanceState is current when it is read below.
        viewModel.loadTvsBalance()

        val voteForm = viewModel.voteState.value as ContestCreateVoteModel
        val tvsBalance = viewModel.tvsBalanceState.value as BalanceModel?

        val hasEnoughBalance = (tvsBalance?.amount ?: 0.0) >= voteForm.amount

        // A missing balance counts as 0.0, so a balance of 5.0 against an amount of 10 refreshes
        // the data, emits event 1 and stops.
        if (!hasEnoughBalance) {
            viewModel.refreshData()
            viewModel.emitEvent(1, null)
            return
        }

        val responseDTO = viewModel.repository.api.createContestVote(viewModel.voteState.value as ContestCreateVoteModel)

        // When success is false or null, nothing is refreshed and no navigation happens.
        if (responseDTO.success == true) {
            viewModel.refreshData()
            viewModel.runRequest(ActionOnlyNavDirections(R.id.action_contest_voted), false)
        }
    }
}
